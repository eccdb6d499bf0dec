package app.presentation.newidea;

import ai.treep.app.presentation.newidea.NewIdeaPresenter;

import jl.l_2;

import message.NotifierKt;

import sl.p_2;

import tl.m_2;

import z6.g_2;

public final class ShowMessageAction extends m_2 implements p_2 {
    public final NewIdeaPresenter presenter;

    @Override
    public Object invoke(Object msg, Object hint) {
        this.invoke((String) msg, (String) hint);
        return l_2.a;
    }

    /**
     * Sends the message and hint to the presenter's notifier through notifyWithDefaults.
     */
    public final void invoke(String msg, String hint) {
        g_2.k(msg, "msg");
        g_2.k(hint, "hint");
        NotifierKt.notifyWithDefaults(this.presenter.getNotifier(), msg, hint, null, 4);
    }

    public ShowMessageAction(NewIdeaPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }
}
