/*
 * Gives the skill presenter a new SkillViewState for each request.
 */
package ai.treep.app.presentation.skill

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SkillPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return SkillViewState()
    }

}
