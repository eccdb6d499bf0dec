/*
 * Arity-2 callback that takes a message and a server hint and shows them as an error on the
 * single-idea presenter's view state, then hides progress. The presenter's error handler
 * classifies the captured error: network is checked first, then forbidden, and anything else
 * becomes CUSTOM_ERROR.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeaPresenter;
import ai.treep.domain.model.type.ErrorZeroType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IdeaErrorDisplay extends Lambda<Unit> implements Function2<String, String, kotlin.Unit> {
    public final IdeaPresenter presenter;
    public final Throwable error;

    public IdeaErrorDisplay(IdeaPresenter presenter, Throwable error) {
        super(2);
        this.presenter = presenter;
        this.error = error;
    }

    @Override
    public Unit invoke(String msg, String hint) {
        String message = (String) msg;
        String serverErrorHint = (String) hint;
        if (presenter.getErrorHandler().isNetworkError(error)) {
            presenter.getViewState().showError(message, serverErrorHint, ErrorZeroType.NETWORK_ERROR);
        } else {
            if (presenter.getErrorHandler().isForbiddenError(error))
                presenter.getViewState().showError(message, serverErrorHint, ErrorZeroType.FORBIDDEN_ERROR);
            else presenter.getViewState().showError(message, serverErrorHint, ErrorZeroType.CUSTOM_ERROR);
        }
        // Progress is hidden after the error is shown, whichever of the three branches ran.
        presenter.getViewState().hideProgress();
        return Unit.INSTANCE;
    }
}
