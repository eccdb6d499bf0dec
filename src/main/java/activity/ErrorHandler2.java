/*
 * Callback given an error message and hint that shows them on the activity view, with an error
 * category derived from the captured Throwable, then hides the progress indicator.
 */
package activity;

import ai.treep.app.presentation.activity.ActivityPresenter;
import ai.treep.domain.model.type.ErrorZeroType;

import kotlin.jvm.functions.Function2;

public final class ErrorHandler2 extends kotlin.jvm.internal.Lambda implements Function2 {
   public final ActivityPresenter presenter;
   public final Throwable error;

   @Override
   public Object invoke(Object msgArg, Object hintArg) {
      String msg = (String) msgArg;
      String hint = (String) hintArg;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hint, "hint");
      // Category checks run in order, so a Throwable the error handler reports as both network and
      // forbidden becomes NETWORK_ERROR; anything matching neither becomes CUSTOM_ERROR.
      presenter.getViewState().showError(msg, hint, presenter.getErrorHandler().isNetworkError(error) ? ErrorZeroType.NETWORK_ERROR : (presenter.getErrorHandler().isForbiddenError(error) ? ErrorZeroType.FORBIDDEN_ERROR : ErrorZeroType.CUSTOM_ERROR));
      presenter.getViewState().hideProgress();
      return kotlin.Unit.INSTANCE;
   }

   public ErrorHandler2(ActivityPresenter presenter, Throwable error) {
      super(2);
      this.presenter = presenter;
      this.error = error;
   }
}
