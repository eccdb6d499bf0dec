/*
 * Opens the activity detail screen for one activity of a skill level when its view is clicked. The
 * fragment, activity, skill, level and position are captured at construction. On click the
 * listener builds the screen arguments, including the source tag skill and a completion flag, and
 * navigates through the skill fragment's router.
 */
package app.ui.skills;

import ai.treep.app.ui.fragment.activity.ActivityFragment;
import ai.treep.app.ui.fragment.skill.SkillFragment;
import ai.treep.domain.model.Activity;
import ai.treep.domain.model.Skill;
import ai.treep.domain.model.SkillLevel;

import android.view.View;

import kotlin.Pair;
import navigation.Navigation;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import kotlin.jvm.internal.Reflection;

public final class SkillActivityClickListener implements View.OnClickListener {
  public final SkillFragment fragment;
  public final Activity activity;
  public final Skill skill;
  public final SkillLevel skillLevel;
  public final int position;

  public SkillActivityClickListener(SkillFragment fragment, Activity activity, Skill skill, SkillLevel skillLevel, int position) {
    this.fragment = fragment;
    this.activity = activity;
    this.skill = skill;
    this.skillLevel = skillLevel;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    SkillFragment fragment = this.fragment;
    long activityId = this.activity.getId();
    long skillId = this.skill.getId();
    // The activity screen offers completion only if this activity isn't completed yet
    boolean canComplete = true ^ this.skillLevel.getCompletedActivities().contains(this.position);
    // The activity id is passed both on its own and inside the activity object.
    Pair[] params = new Pair[]{new Pair<>("PARAM_ACTIVITY_ID", activityId),
        new Pair<>("PARAM_SKILL_ID", skillId),
        new Pair<>("PARAM_ACTIVITY", this.activity),
        new Pair<>("PARAM_FROM", "skill"),
        new Pair<>("COMPLETE_PARAM", canComplete)};
    FragmentScreen screen = Navigation.create(Reflection.getOrCreateKotlinClass(ActivityFragment.class), params);
    Navigation.prepare(screen);
    fragment.routerNavigateTo(screen);
  }
}
