package app.profileedit;

import ai.treep.app.presentation.profileedit.ProfileEditPresenter;

import app.message.Notifier;

import unit.Unit;

import callbacks.Callback2;

import lambdas.Lambda;

public final class ErrorMessageHandler extends Lambda implements Callback2 {
    public final ProfileEditPresenter presenter;

    public ErrorMessageHandler(ProfileEditPresenter profileEditPresenter) {
        super(2);
        this.presenter = profileEditPresenter;
    }

    @Override
    public Object invoke(Object message, Object hint) {
        String msg = (String) message;
        Notifier.notifyWithDefaults(this.presenter.getNotifier(), msg, null, null, 6);
        return Unit.INSTANCE;
    }
}
