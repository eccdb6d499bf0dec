/*
 * Gives the rate presenter a new view state, taken from app.skill.presentation under an alias.
 */
package ai.treep.app.presentation.skill

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.skill.presentation.SkillViewState as SkillRateViewState

class `SkillRatePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return SkillRateViewState()
    }

}
