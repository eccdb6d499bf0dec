/*
 * Callback given to the error handler that shows a message and hint in the favorites view,
 * choosing the error kind from the captured Throwable.
 */
package app.favorites.presenter;

import ai.treep.app.presentation.favorites.FavoritesPresenter;
import ai.treep.domain.model.type.ErrorZeroType;

final public class ErrorViewAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<String, String, kotlin.Unit> {

	final FavoritesPresenter presenter;

	final Throwable error;

	public ErrorViewAction(FavoritesPresenter favoritesPresenter, Throwable th) {
		super(2);
		this.presenter = favoritesPresenter;
		this.error = th;
	}

	@Override
	public kotlin.Unit invoke(String str, String str2) {
		// A null msg or hint throws NullPointerException before anything is shown.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "msg");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "hint");
		// Checks run in order: a network error wins over forbidden, and anything matching neither
		// is shown as CUSTOM_ERROR.
		if (this.presenter.getErrorHandler().isNetworkError(this.error)) {
			this.presenter.getViewState().showError(str, str2, ErrorZeroType.NETWORK_ERROR);
		} else if (this.presenter.getErrorHandler().isForbiddenError(this.error)) {
			this.presenter.getViewState().showError(str, str2, ErrorZeroType.FORBIDDEN_ERROR);
		} else {
			this.presenter.getViewState().showError(str, str2, ErrorZeroType.CUSTOM_ERROR);
		}
		return kotlin.Unit.INSTANCE;
	}

}
