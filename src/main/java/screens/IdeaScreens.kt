/*
 * Builds the idea details screen with clearContainer false, so it opens over the current screen.
 */
package screens

import ai.treep.domain.model.Idea
import app.ideas.actions.IdeaContainerFragment
import com.github.terrakok.cicerone.Screen
import navigation.Navigation

/** The idea screens: one idea's details, in its own flow, with where it was opened from. */
object IdeaScreens {

    /**
     * idea may be null. A non-null Idea must be a type bundleOf accepts, or building the screen
     * throws.
     */
    fun ideaScreen(ideaId: Long, idea: Idea?, from: String, myIdea: Boolean = false): Screen =
        Navigation.createFlow(
            IdeaContainerFragment::class, false,
            "PARAM_IDEA_ID" to ideaId, "PARAM_IDEA" to idea, "PARAM_FROM" to from, "PARAM_MY_IDEA" to myIdea
        )
}
