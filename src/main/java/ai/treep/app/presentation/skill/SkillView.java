/*
 * Moxy view contract for the skill screen, adding populate, progress, partial-progress and error
 * calls to the navigation view. The strategy annotations decide how SkillViewState queues each
 * call for views that attach later.
 */
package ai.treep.app.presentation.skill;

import ai.treep.app.core.presentation.NavigationMvpView;
import ai.treep.domain.model.Skill;
import ai.treep.domain.model.type.ErrorZeroType;
import ai.treep.domain.model.type.SkillLevelType;

import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface SkillView extends NavigationMvpView {

  /**
   * Holds the default-argument bridge used by SkillSelectAction; the trailing Object parameter is
   * not read.
   */
  final class SkillViewDefaults {
    // bit 8 of the mask selects the default outcome
    public static void populateWithDefaults$default(SkillView skillView, Skill skill, SkillLevelType skillLevelType, int i, SkillPresenter.ActionOutcome actionOutcome, int i2, Object obj) {
        // Only bit 8 matters. With mask 8, any passed outcome is overwritten by NONE; with mask 0,
        // the passed outcome is kept.
        if ((i2 & 8) != 0) {
            actionOutcome = SkillPresenter.ActionOutcome.NONE;
        }
        skillView.populateData(skill, skillLevelType, i, actionOutcome);
    }
  }

  @AddToEndSingle
  void populateData(
          Skill skill,
          SkillLevelType skillType,
          int dayPosition,
          SkillPresenter.ActionOutcome source
  );

  /**
   * Routes through the four-argument method, so calls on SkillViewState still queue a single
   * PopulateDataCommand whose outcome is NONE.
   */
  default void populateData(Skill skill, SkillLevelType skillType, int dayPosition) {
      populateData(skill, skillType, dayPosition, SkillPresenter.ActionOutcome.NONE);
  }

  /**
   * showProgress and hideProgress share PROGRESS_TAG, so only the later of the two is kept for
   * replay.
   */
  @StateStrategyType(tag = "PROGRESS_TAG", value = AddToEndSingleTagStrategy.class) void showProgress();

  @StateStrategyType(tag = "PROGRESS_TAG", value = AddToEndSingleTagStrategy.class) void hideProgress();

  @StateStrategyType(tag = "PARTIAL_PROGRESS_TAG", value = AddToEndSingleTagStrategy.class) void showPartialProgress();

  @StateStrategyType(tag = "PARTIAL_PROGRESS_TAG", value = AddToEndSingleTagStrategy.class) void hidePartialProgress();

  /**
   * Shares ERROR_TAG with hideError, so whichever of the two is called last replaces the other in
   * the queue.
   */
  @StateStrategyType(tag = "ERROR_TAG", value = AddToEndSingleTagStrategy.class) void showError(
          final String msg,
          final String hint,
          final ErrorZeroType error
  );

  @StateStrategyType(tag = "ERROR_TAG", value = AddToEndSingleTagStrategy.class) void hideError();
}
