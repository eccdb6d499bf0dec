package app.favorites.presenter;

import ai.treep.app.presentation.favorites.PlanFavoritesPresenter;
import app.message.Notifier;

/**
 * Shows the message and hint from the error handler through the presenter's notifier.
 * PlanErrorAction uses it.
 */
final public class NotifyMessageAction extends tl.m_2 implements sl.p_2<String, String, jl.l_2> {

	final PlanFavoritesPresenter presenter;

	public NotifyMessageAction(PlanFavoritesPresenter planFavoritesPresenter) {
		super(2);
		this.presenter = planFavoritesPresenter;
	}

	@Override
	public jl.l_2 invoke(String str, String str2) {
		z6.g_2.k(str, "msg");
		z6.g_2.k(str2, "hint");
		Notifier.notifyFormatted$default(this.presenter.getNotifier(), str, str2, null, null, 12);
		return jl.l_2.a;
	}

}
