/*
 * Handles a click in the skills list. For a SkillBigItem it logs a skill-screen analytics event
 * with the skill id and the source "skills". It then builds a route to SkillFragment that carries
 * the id and the skill, prepares the route and navigates through the fragment's router. The
 * returned flag tells whether the click was consumed. Clicks on any other item type return false.
 */
package app.ui.skills;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.IAdapter;
import ai.treep.app.ui.fragment.skill.SkillFragment;
import ai.treep.app.ui.fragment.skill.SkillsFragment;
import ai.treep.domain.model.Skill;

import android.view.View;

import app.cards.SkillBigItem;

import kotlin.Pair;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import app.metrics.AnalyticsEvent;

import navigation.Navigation;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

/**
 * Click handler for the Skill Item elements on Skill catalog screen.
 */
public final class SkillItemClickHandler2 extends Lambda<Boolean> implements Function4<View, IAdapter, IItem, Integer, Boolean> {
    public final SkillsFragment fragment;

    public SkillItemClickHandler2(SkillsFragment skillsFragment) {
       super(4);
       fragment = skillsFragment;
    }

  /**
   * The view, the adapter and the position are ignored; only the item's type and its skill are
   * read.
   */
  @Override
  public Boolean invoke(View view, IAdapter itemAdapter, IItem item, Integer integer) {
    boolean result = false;
    if (item instanceof SkillBigItem) {
      Skill skill = ((SkillBigItem) item).skill;
      fragment.getAnalytics()
              .logEvent(
                      AnalyticsEvent.SKILL_SCREEN,
                      new Pair<>("skillId", skill.getId()),
                      new Pair<>("from", "skills")
              );

      // The route targets SkillFragment's Kotlin class and carries the skill id and the skill
      // object under these two keys.
      FragmentScreen route = Navigation.createRoute(
              Reflection.getOrCreateKotlinClass(SkillFragment.class),
              new Pair<>("PARAM_SKILL_ID", skill.getId()),
              new Pair<>("PARAM_SKILL", skill)
      );
      Navigation.prepareRoute(route);
      fragment.routerNavigateTo(route);

      // Returning true marks the click as consumed.
      result = true;
    }
    return result;
  }

}
