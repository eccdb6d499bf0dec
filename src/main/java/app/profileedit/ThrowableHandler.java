/*
 * Sends a failure to the presenter's ErrorHandler, together with an ErrorMessageHandler, so any
 * message it derives is shown through the notifier.
 */
package app.profileedit;

import ai.treep.app.core.presentation.ErrorHandler;
import ai.treep.app.presentation.profileedit.ProfileEditPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ThrowableHandler extends Lambda implements Function1 {
    public final ProfileEditPresenter presenter;

    public ThrowableHandler(ProfileEditPresenter profileEditPresenter) {
        super(1);
        this.presenter = profileEditPresenter;
    }

    @Override
    public Object invoke(Object o) {
        Throwable th = (Throwable) o;
        ErrorHandler errorHandler = this.presenter.getErrorHandler();
        // A new ErrorMessageHandler is built for each error; it holds only the presenter.
        errorHandler.proceed(th, new ErrorMessageHandler(this.presenter));
        return Unit.INSTANCE;
    }
}
