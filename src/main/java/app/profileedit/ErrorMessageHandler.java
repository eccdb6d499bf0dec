/*
 * Shows messages produced by the ErrorHandler through the presenter's notifier and ignores the
 * second argument.
 */
package app.profileedit;

import ai.treep.app.presentation.profileedit.ProfileEditPresenter;

import app.message.Notifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ErrorMessageHandler extends Lambda implements Function2 {
    public final ProfileEditPresenter presenter;

    public ErrorMessageHandler(ProfileEditPresenter profileEditPresenter) {
        super(2);
        this.presenter = profileEditPresenter;
    }

    @Override
    public Object invoke(Object message, Object hint) {
        String msg = (String) message;
        // The trailing 6 marks the second and third parameters as defaulted, so the two nulls are
        // not used.
        Notifier.notify$default(this.presenter.getNotifier(), msg, null, null, 6);
        return Unit.INSTANCE;
    }
}
