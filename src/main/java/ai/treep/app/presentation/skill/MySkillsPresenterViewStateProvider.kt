/*
 * Gives Moxy a new SkillViewStateImpl each time MySkillsPresenter needs a view state.
 */
package ai.treep.app.presentation.skill

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.skill.presentation.SkillViewStateImpl

class `MySkillsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SkillViewStateImpl()
    }
}
