/*
 * Callback that stores a loaded Activity in the presenter's activity field and then has the view
 * state populate itself from it.
 */
package activity;

import ai.treep.app.presentation.activity.ActivityPresenter;
import ai.treep.domain.model.Activity;

public final class ActivityLoadHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final ActivityPresenter presenter;

   public ActivityLoadHandler(ActivityPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public Object invoke(Object value) {
      Activity it = (Activity) value;
      presenter.activity = it;
      // A null value is already stored in presenter.activity before this check throws.
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
      presenter.getViewState().populateData(it);
      return kotlin.Unit.INSTANCE;
   }
}
