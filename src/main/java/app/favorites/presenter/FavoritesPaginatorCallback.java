/*
 * Uses the default paginator callback, given ShowListAction for results, and changes only how an
 * empty-list error is handled.
 */
package app.favorites.presenter;

import ai.treep.app.core.presentation.DefaultPaginatorCallback;
import ai.treep.app.core.presentation.ErrorHandler;
import ai.treep.app.presentation.favorites.FavoritesPresenter;
import com.mikepenz.fastadapter.IItem;
import app.message.Notifier;

final public class FavoritesPaginatorCallback extends DefaultPaginatorCallback<IItem<?>> {

	final FavoritesPresenter presenter;

	public FavoritesPaginatorCallback(FavoritesPresenter favoritesPresenter, ErrorHandler errorHandler, Notifier notifier, ShowListAction showListAction) {
		super(favoritesPresenter, errorHandler, notifier, showListAction);
		this.presenter = favoritesPresenter;
	}

	@Override
	public void showEmptyError(boolean z, Throwable th) {
		// z true with a throwable routes it through the error handler and ErrorViewAction; z true
		// with a null throwable does nothing; z false clears any error.
		if (z) {
			if (th != null) {
				this.presenter.getErrorHandler().proceed(th, new ErrorViewAction(presenter, th));
			}
			return;
		}
		this.presenter.getViewState().clearError();
	}

}
