/*
 * Callback that passes a Long progress value to the view's getTimeVisit, truncated to a multiple
 * of ten.
 */
package activity;

import ai.treep.app.presentation.activity.ActivityPresenter;

public final class ProgressHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final ActivityPresenter presenter;

   public ProgressHandler(ActivityPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public Object invoke(Object value) {
      long it = (Long) value;
      // Integer division truncates toward zero: 47 gives 40, 9 gives 0, and -7 gives 0.
      long progressSeconds = it / 10L * 10L;
      presenter.getViewState().getTimeVisit(progressSeconds);
      return kotlin.Unit.INSTANCE;
   }
}
