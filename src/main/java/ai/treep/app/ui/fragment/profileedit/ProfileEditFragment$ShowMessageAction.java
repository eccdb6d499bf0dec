package ai.treep.app.ui.fragment.profileedit;

import jl.l_2;

import app.message.Notifier;

import sl.p_2;

import tl.m_2;

/**
 * Shows a message and hint through the fragment's Notifier.
 */
public final class ProfileEditFragment$ShowMessageAction extends m_2 implements p_2 {
    public final ProfileEditFragment fragment;

    public ProfileEditFragment$ShowMessageAction(ProfileEditFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object arg, Object arg2) {
        // Both arguments are cast to String. Passing anything else throws ClassCastException.
        String msg = (String) arg;
        String hint = (String) arg2;
        // This reads dialogManager, so the Notifier is resolved on the first message.
        Notifier.notifyFormatted((Notifier) fragment.dialogManager.getValue(), msg, hint, null, null, 12);
        return l_2.a;
    }
}
