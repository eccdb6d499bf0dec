/*
 * Callback run with a Skill once the captured activity is completed: it logs an analytics event,
 * refreshes the view with that activity, marks it complete, and publishes a SkillSelected event
 * for the skill.
 */
package activity;

import ai.treep.app.presentation.activity.ActivityPresenter;
import ai.treep.domain.model.Activity;
import ai.treep.domain.model.Skill;

import app.events.AppEvent;
import app.metrics.AnalyticsEvent;

public final class SkillCompleteHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final ActivityPresenter presenter;
   public final Activity activity;

   public SkillCompleteHandler(ActivityPresenter presenter, Activity activity) {
      super(1);
      this.presenter = presenter;
      this.activity = activity;
   }

   @Override
   public Object invoke(Object value) {
      Skill innerSkill = (Skill) value;
      presenter.getAnalytics().logEvent(AnalyticsEvent.SKILL_ACTIVITY_COMPLETE, new kotlin.Pair[]{new kotlin.Pair<>("skillId", presenter.activityId), new kotlin.Pair<>("activityId", this.activity.getId())});
      presenter.getViewState().populateData(this.activity);
      presenter.getViewState().completeActivity(false);
      // The null check comes after the view updates, so a null skill still refreshes the view
      // before this throws, and nothing is published.
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(innerSkill, "it");
      presenter.getEventDispatcher().publish(new AppEvent.SkillSelected(innerSkill));
      return kotlin.Unit.INSTANCE;
   }
}
