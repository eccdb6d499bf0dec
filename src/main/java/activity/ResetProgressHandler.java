/*
 * Error callback that ignores which Throwable arrived and passes 0 to the view's getTimeVisit, so
 * any failure leaves the view showing zero.
 */
package activity;

import ai.treep.app.presentation.activity.ActivityPresenter;

public final class ResetProgressHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final ActivityPresenter presenter;

   public ResetProgressHandler(ActivityPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public Object invoke(Object value) {
      Throwable it = (Throwable) value;
      presenter.getViewState().getTimeVisit(0L);
      return kotlin.Unit.INSTANCE;
   }
}
