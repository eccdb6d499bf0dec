/*
 * Arity-2 callback for the ideas list that receives a message and a server hint and presents them
 * according to how the presenter's error handler classifies the error captured at construction.
 * Forbidden errors map to FORBIDDEN_ERROR, and errors that are neither network nor forbidden map
 * to CUSTOM_ERROR. Unlike IdeaErrorDisplay, it leaves progress untouched.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeasPresenter;
import ai.treep.domain.model.type.ErrorZeroType;
import app.message.Notifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IdeasErrorDisplay extends Lambda<Unit> implements Function2<String, String, Unit> {

    public final IdeasPresenter presenter;
    public final Throwable error;
    /**
     * Read only in the network branch; when true, the message goes to the notifier and the view
     * state is not called at all.
     */
    public final boolean useNotifier;

    public IdeasErrorDisplay(IdeasPresenter presenter, Throwable error, boolean useNotifier) {
        super(2);
        this.presenter = presenter;
        this.error = error;
        this.useNotifier = useNotifier;
    }

    @Override
    public Unit invoke(String msg, String hint) {
        String message = (String) msg;
        String serverErrorHint = (String) hint;
        // Network errors go to the notifier when requested, everything else to the error view.
        if (presenter.getErrorHandler().isNetworkError(error)) {
            if (useNotifier) {
                Notifier.notifyFormatted$default(presenter.getNotifier(), message, serverErrorHint, null, null, 12);
            } else {
                presenter.getViewState().showError(message, serverErrorHint, ErrorZeroType.NETWORK_ERROR);
            }
        } else if (presenter.getErrorHandler().isForbiddenError(error)) {
            presenter.getViewState().showError(message, serverErrorHint, ErrorZeroType.FORBIDDEN_ERROR);
        } else {
            presenter.getViewState().showError(message, serverErrorHint, ErrorZeroType.CUSTOM_ERROR);
        }
        return Unit.INSTANCE;
    }
}
