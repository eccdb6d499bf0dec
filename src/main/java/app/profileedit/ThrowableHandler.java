package app.profileedit;

import ai.treep.app.core.presentation.ErrorHandler;
import ai.treep.app.presentation.profileedit.ProfileEditPresenter;

import unit.Unit;

import callbacks.Callback1;

import lambdas.Lambda;

public final class ThrowableHandler extends Lambda implements Callback1 {
    public final ProfileEditPresenter presenter;

    public ThrowableHandler(ProfileEditPresenter profileEditPresenter) {
        super(1);
        this.presenter = profileEditPresenter;
    }

    @Override
    public Object invoke(Object o) {
        Throwable th = (Throwable) o;
        ErrorHandler errorHandler = this.presenter.getErrorHandler();
        errorHandler.proceed(th, new ErrorMessageHandler(this.presenter));
        return Unit.INSTANCE;
    }
}
