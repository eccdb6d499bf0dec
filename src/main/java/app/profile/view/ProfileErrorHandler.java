/*
 * Handles a failure reported as a message and a hint. The message goes to the presenter's
 * notifier, then the profile view shows both as a custom error and drops its progress indicator.
 */
package app.profile.view;

import ai.treep.app.presentation.profile.ProfilePresenter;
import ai.treep.domain.model.type.ErrorZeroType;
import app.message.Notifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileErrorHandler extends Lambda implements Function2 {
    public final ProfilePresenter presenter;

    @Override
    public Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        Intrinsics.checkNotNullParameter(str, "msg");
        Intrinsics.checkNotNullParameter(str2, "hint");
        Notifier.notify$default(this.presenter.getNotifier(), str, null, null, 6);
        this.presenter.getViewState().showErrorMessage(str, str2, ErrorZeroType.CUSTOM_ERROR);
        // Runs after the error is shown, so the view leaves its loading state once the failure is
        // on screen.
        this.presenter.getViewState().hideProgress();
        return Unit.INSTANCE;
    }

    public ProfileErrorHandler(ProfilePresenter profilePresenter) {
        super(2);
        this.presenter = profilePresenter;
    }
}
