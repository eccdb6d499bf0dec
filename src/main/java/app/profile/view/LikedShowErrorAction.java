/*
 * Two-argument callback that receives an error's message and hint and routes them by how the
 * presenter's error handler classifies the captured Throwable. Network errors go to the notifier
 * when notifyUser is true and otherwise to the view state as NETWORK_ERROR. Forbidden errors
 * become FORBIDDEN_ERROR and anything else CUSTOM_ERROR.
 */
package app.profile.view;

import app.message.Notifier;
import ai.treep.app.presentation.profile.UserIdeaLikedPresenter;
import ai.treep.domain.model.type.ErrorZeroType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LikedShowErrorAction extends Lambda<Unit> implements Function2<String, String, Unit> {

    public final UserIdeaLikedPresenter presenter;
    public final Throwable error;
    public final boolean notifyUser;

    public LikedShowErrorAction(UserIdeaLikedPresenter presenter,
                                Throwable error,
                                boolean notifyUser) {
        super(2);
        this.presenter = presenter;
        this.error = error;
        this.notifyUser = notifyUser;
    }

    @Override
    public Unit invoke(String o, String o2) {
        String msg = (String) o;
        String hint = (String) o2;

        // A null msg or hint throws here, so no routing happens for it.
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(hint, "hint");

        // The network check runs first, so an error the handler would also call forbidden is still
        // handled as a network error.
        if (presenter.getErrorHandler().isNetworkError(error)) {
            if (notifyUser) {
                // 12 is the mask of the defaulted arguments
                Notifier.notifyFormatted$default(presenter.getNotifier(),
                        msg,
                        hint,
                        null,
                        null,
                        12);
            } else {
                presenter.getViewState().showErrorMessage(msg, hint, ErrorZeroType.NETWORK_ERROR);
            }
        } else if (presenter.getErrorHandler().isForbiddenError(error)) {
            presenter.getViewState().showErrorMessage(msg, hint, ErrorZeroType.FORBIDDEN_ERROR);
        } else {
            // Fallback for every error that matches neither check.
            presenter.getViewState().showErrorMessage(msg, hint, ErrorZeroType.CUSTOM_ERROR);
        }

        return Unit.INSTANCE;
    }
}
