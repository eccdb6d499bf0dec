/*
 * Two-argument callback for UserIdeaPresenter that turns an error's msg and hint into output
 * chosen by the handler's classification of the captured Throwable. A network error goes to the
 * notifier if notifyUser is set, else to the view state's showError as NETWORK_ERROR; forbidden
 * becomes FORBIDDEN_ERROR, and all else CUSTOM_ERROR.
 */
package app.profile.view;

import app.message.Notifier;
import ai.treep.app.presentation.profile.UserIdeaPresenter;
import ai.treep.domain.model.type.ErrorZeroType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorAction extends Lambda<Unit> implements Function2<String, String, Unit> {

    public final UserIdeaPresenter presenter;
    public final Throwable error;
    public final boolean notifyUser;

    public ShowErrorAction(UserIdeaPresenter presenter,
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

        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(hint, "hint");

        // Checked before the forbidden case, so an error matching both is treated as network.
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
                presenter.getViewState().showError(msg, hint, ErrorZeroType.NETWORK_ERROR);
            }
        } else if (presenter.getErrorHandler().isForbiddenError(error)) {
            presenter.getViewState().showError(msg, hint, ErrorZeroType.FORBIDDEN_ERROR);
        } else {
            // Reached by any error that is neither network nor forbidden.
            presenter.getViewState().showError(msg, hint, ErrorZeroType.CUSTOM_ERROR);
        }

        return Unit.INSTANCE;
    }
}
