/*
 * Declares the skills list screen on top of the paging view. Hiding the error and showing an error
 * message share ERROR_TAG, so the queue keeps whichever came last, and showSkills keeps its latest
 * list.
 */
package app.skill.presentation;

import ai.treep.app.core.presentation.PagerView;
import ai.treep.domain.model.Skill;
import ai.treep.domain.model.type.ErrorZeroType;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface SkillsView extends PagerView {

    @StateStrategyType(tag = "ERROR_TAG", value = AddToEndSingleTagStrategy.class)
    void hideErrorView();

    @StateStrategyType(tag = "ERROR_TAG", value = AddToEndSingleTagStrategy.class)
    void showErrorMessage(String msg, String hint, ErrorZeroType errorZeroType);

    @AddToEndSingle
    void showSkills(List<Skill> skills);
}
