package ai.treep.app.presentation.profileedit;

import jl.l_2;

import app.message.Notifier;

import sl.p_2;

import tl.m_2;

/**
 * Forwards the two strings it receives to the presenter's notifier.
 */
public final class EditUsernameNotifyAction extends m_2 implements p_2 {
    public final EditUsernamePresenter presenter;

    public EditUsernameNotifyAction(EditUsernamePresenter editUsernamePresenter) {
        super(2);
        this.presenter = editUsernamePresenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null argument passes the cast, but any non-String argument throws ClassCastException.
        String text = (String) obj;
        String text2 = (String) obj2;
        // mask 12: the last two parameters take their defaults
        Notifier.notifyFormatted$default(this.presenter.getNotifier(), text, text2, null, null, 12);
        return l_2.a;
    }
}
