package activity;

import ai.treep.app.presentation.activity.ActivityPresenter;
import ai.treep.domain.model.Activity;

public final class ActivityLoadHandler extends tl.m_2 implements sl.l_2 {
   public final ActivityPresenter presenter;

   public ActivityLoadHandler(ActivityPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public Object invoke(Object value) {
      Activity it = (Activity) value;
      // Stored on the presenter before the view is populated, so later handlers can read it.
      presenter.activity = it;
      z6.g_2.j(it, "it");
      presenter.getViewState().populateData(it);
      return jl.l_2.a;
   }
}
