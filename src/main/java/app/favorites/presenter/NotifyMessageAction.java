/*
 * Error-handler callback for the plan screen that shows the message and hint through the
 * presenter's Notifier, with no other side effect.
 */
package app.favorites.presenter;

import ai.treep.app.presentation.favorites.PlanFavoritesPresenter;
import app.message.Notifier;

final public class NotifyMessageAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<String, String, kotlin.Unit> {

	final PlanFavoritesPresenter presenter;

	public NotifyMessageAction(PlanFavoritesPresenter planFavoritesPresenter) {
		super(2);
		this.presenter = planFavoritesPresenter;
	}

	@Override
	public kotlin.Unit invoke(String str, String str2) {
		// A null msg or hint throws NullPointerException before the notifier is called.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "msg");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "hint");
		Notifier.notifyFormatted$default(this.presenter.getNotifier(), str, str2, null, null, 12);
		return kotlin.Unit.INSTANCE;
	}

}
