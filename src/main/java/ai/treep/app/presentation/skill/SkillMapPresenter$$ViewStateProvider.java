/*
 * Gives Moxy the view state for the skill map screen. Each call builds a new SkillMapViewState, so
 * no state is shared between calls.
 */
package ai.treep.app.presentation.skill;

import common.modules.app.views.skill.SkillMapViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SkillMapPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        SkillMapViewState _viewState = new SkillMapViewState();
        return _viewState;
    }
}
