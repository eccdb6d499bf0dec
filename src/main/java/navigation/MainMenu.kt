/*
 * Ties each bottom-bar item to a fixed position, a prebuilt screen and an analytics label, and
 * turns a selected position back into an item through FINDER.
 */
package navigation

import app.favorites.handlers.FavoritesContainerFragment
import app.ideas.actions.IdeasPresenterProvider
import app.profile.ui.ProfileContainerFragment
import app.ui.skills.MySkillsContainerFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import newidea.NewIdeaRoute

/**
 * The main screen's bottom menu: each item's position among the bar's children, the screen it
 * opens in the main flow and its name in analytics. ADD_IDEA, the centre button, opens the new
 * idea flow over the current tab.
 */
enum class MainMenu(@JvmField val position: Int, @JvmField val screen: FragmentScreen, @JvmField val analyticsName: String) {
    IDEAS(0, Navigation.create(IdeasPresenterProvider::class), "ideas"),
    FAVORITES(1, Navigation.create(FavoritesContainerFragment::class, "hideCloseButton" to true), "favorites"),
    /**
     * The only item built with clearContainer false, so its screen is added over the current one
     * instead of replacing the container's content.
     */
    ADD_IDEA(2, Navigation.create(NewIdeaRoute::class, false), "add_idea"),
    SKILLS(3, Navigation.create(MySkillsContainerFragment::class, "hideCloseButton" to true), "skills"),
    PROFILE(4, Navigation.create(ProfileContainerFragment::class, "hideCloseButton" to true), "profile");

    /**
     * A linear scan of values() on every call, so position 3 gives SKILLS.
     */
    companion object FINDER {
        /** The item at [position], or IDEAS for a position the bar doesn't have. */
        fun byPosition(position: Int): MainMenu = values().firstOrNull { it.position == position } ?: IDEAS
    }
}
