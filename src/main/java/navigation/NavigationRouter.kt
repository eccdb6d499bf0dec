/*
 * Extends Cicerone's AppNavigator so that a tab switch shows and hides fragments in the one
 * container instead of replacing them. Each tab's fragment and its state stay alive this way.
 * Screens that aren't FragmentScreens, and plain commands, go through the navigator's ordinary
 * applyCommands.
 */
package navigation

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * The navigator of a flow with tabs: [openScreen] shows a tab's screen and keeps the other tabs'
 * fragments, with their own back stacks, hidden behind it; commands and other screens run as in
 * Cicerone's navigator.
 */
class NavigationRouter(
    activity: FragmentActivity,
    containerId: Int,
    fragmentManager: FragmentManager,
    private val onExit: (() -> Unit)? = null
) : AppNavigator(activity, containerId, fragmentManager) {

    /** Back from the first tab's root leaves the flow, when the flow says how. */
    override fun activityBack() = onExit?.invoke() ?: super.activityBack()

    fun openScreen(screen: Screen) {
        // Activity and other non-fragment screens are sent on as a Forward command.
        if (screen !is FragmentScreen) return execute(screen)
        // A tab that a screen over the tabs replaced (settings over the profile) waits on the back
        // stack: that screen is left first, and the tabs stand again.
        if (fragmentManager.findFragmentByTag(screen.screenKey)?.isAdded == false) {
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        // Looked up again after the pop, which may have changed what is added under this key.
        val existing = fragmentManager.findFragmentByTag(screen.screenKey)
        fragmentManager.beginTransaction().apply {
            // Filters on the container id, so fragments in other containers stay visible.
            // commitNow finishes the switch before openScreen returns, so a quick second tap sees
            // the new state.
            fragmentManager.fragments.filter { it.id == containerId && it !== existing }.forEach { hide(it) }
            if (existing == null) add(containerId, screen.createFragment(fragmentManager.fragmentFactory), screen.screenKey)
            else show(existing)
        }.commitNow()
    }

    fun execute(screen: Screen) = applyCommands(arrayOf(Forward(screen)))

    fun executeCommand(command: Command) = applyCommands(arrayOf(command))
}
