/*
 * Adapts a two-string callback to the Notifier. The fragment passes it to ErrorHandler.proceed,
 * and invoke shows the message and hint it receives through the fragment's Notifier, then returns
 * Unit.
 */
package ai.treep.app.ui.fragment.profileedit;

import kotlin.Unit;

import app.message.Notifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ProfileEditFragment$ShowMessageAction extends Lambda implements Function2 {
    public final ProfileEditFragment fragment;

    public ProfileEditFragment$ShowMessageAction(ProfileEditFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object arg, Object arg2) {
        String msg = (String) arg;
        String hint = (String) arg2;
        // Reading dialogManager triggers the Koin lookup the first time it is used.
        Notifier.notifyFormatted$default((Notifier) fragment.dialogManager.getValue(), msg, hint, null, null, 12);
        return Unit.INSTANCE;
    }
}
