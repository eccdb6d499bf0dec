/*
 * Shows a full error state on the presenter's view, classifying the error captured at
 * construction; the message and hint given to invoke are forwarded unchanged, and only the error
 * type varies.
 */
package app.comments;

import ai.treep.app.presentation.comment.IdeaCommentsPresenter;
import ai.treep.domain.model.type.ErrorZeroType;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowErrorLambda extends Lambda implements Function2 {
  public final IdeaCommentsPresenter presenter;
  public final Throwable error;

  public ShowErrorLambda(IdeaCommentsPresenter presenter, Throwable error) {
    super(2);
    this.presenter = presenter;
    this.error = error;
  }

  @Override // callbacks.Callback2
  public final Object invoke(Object first, Object second) {
    String message = (String) first;
    String hint = (String) second;
    // Checks run in order, so an error the handler counts as both network and forbidden is shown
    // as NETWORK_ERROR; one matching neither becomes CUSTOM_ERROR.
    if (presenter.getErrorHandler().isNetworkError(error)) {
      presenter.getViewState().showError(message, hint, ErrorZeroType.NETWORK_ERROR);
    } else if (presenter.getErrorHandler().isForbiddenError(error)) {
      presenter.getViewState().showError(message, hint, ErrorZeroType.FORBIDDEN_ERROR);
    } else {
      presenter.getViewState().showError(message, hint, ErrorZeroType.CUSTOM_ERROR);
    }
    return Unit.INSTANCE;
  }
}
