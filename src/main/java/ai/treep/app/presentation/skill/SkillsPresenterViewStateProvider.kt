/*
 * Returns a new SkillsViewState per request; the class name, not the file name, is what Moxy looks
 * up.
 */
package ai.treep.app.presentation.skill

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.skill.presentation.SkillsViewState

/**
 * Moxy finds the view state for SkillsPresenter through a class with this exact name.
 */
class `SkillsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SkillsViewState()
    }
}
