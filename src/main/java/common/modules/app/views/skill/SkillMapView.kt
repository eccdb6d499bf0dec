/*
 * Moxy contract and view state for the skill map. populateData hands the token to the view as a
 * keep command, so a view that attaches later can be given it too.
 */
package common.modules.app.views.skill

import ai.treep.app.core.presentation.NavigationMvpView
import core.common.app.ui.CommandViewState
import moxy.viewstate.strategy.alias.AddToEndSingle

/** The skill map screen: its web page, loaded with the user's token. */
interface SkillMapView : NavigationMvpView {

    @AddToEndSingle
    fun populateData(token: String)
}

/** Moxy view state of [SkillMapView]: the page is kept for a view that attaches later. */
class SkillMapViewState : CommandViewState<SkillMapView>(), SkillMapView {

    override fun populateData(token: String) = keep("populateData") { it.populateData(token) }
}
