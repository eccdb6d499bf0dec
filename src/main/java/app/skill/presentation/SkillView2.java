/*
 * Declares the skill screen's commands on top of the navigation view. Showing and hiding partial
 * progress share PARTIAL_PROGRESS_TAG, so only the later of the two is kept for replay, and the
 * skill level keeps its latest value.
 */
package app.skill.presentation;

import ai.treep.app.core.presentation.NavigationMvpView;
import ai.treep.domain.model.type.SkillLevelType;

import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface SkillView2 extends NavigationMvpView {

    @StateStrategyType(tag = "PARTIAL_PROGRESS_TAG", value = AddToEndSingleTagStrategy.class)
    void hidePartialProgress();

    @AddToEndSingle
    void showSkillLevel(SkillLevelType skillLevelType);

    @StateStrategyType(tag = "PARTIAL_PROGRESS_TAG", value = AddToEndSingleTagStrategy.class)
    void showPartialProgress();
}
