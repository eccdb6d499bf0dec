/*
 * Moxy view contract for the skill screen. It adds to PagerView an onboarding dialog toggle, error
 * show and clear, and the skill list. The annotations choose how each call is kept for views that
 * attach later.
 */
package app.skill.presentation;

import ai.treep.app.core.presentation.PagerView;
import ai.treep.domain.model.Skill;
import ai.treep.domain.model.type.ErrorZeroType;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface SkillView extends PagerView {

    /**
     * Delivered once and then dropped, so a reattached view does not reopen the dialog.
     */
    @OneExecution
    void showSkillOnboardDialog(boolean visible);

    /**
     * Shares ERROR_TAG with showError, so whichever of the two came last replaces the other in the
     * queue.
     */
    @StateStrategyType(tag = "ERROR_TAG", value = AddToEndSingleTagStrategy.class)
    void clearError();

    @StateStrategyType(tag = "ERROR_TAG", value = AddToEndSingleTagStrategy.class)
    void showError(String title, String message, ErrorZeroType errorType);

    /**
     * Only the latest list is kept for replay.
     */
    @AddToEndSingle
    void populateData(List<Skill> skills);
}
