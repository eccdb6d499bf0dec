package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeaPresenter;

import app.message.Notifier;

public final class ShowNotificationAction extends tl.m_2 implements sl.p_2 {
    public final IdeaPresenter presenter;

    public ShowNotificationAction(IdeaPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }

    /**
     * Two-argument callback that shows msg with hint through the presenter's notifier. Both
     * arguments must be Strings, or the casts throw.
     */
    @Override
    public Object invoke(Object msgValue, Object hintValue) {
        String msg = (String) msgValue;
        String hint = (String) hintValue;
        z6.g_2.k(msg, "msg");
        z6.g_2.k(hint, "hint");
        Notifier.notifyFormatted(presenter.getNotifier(), msg, hint, null, null, 12);
        return jl.l_2.a;
    }
}
