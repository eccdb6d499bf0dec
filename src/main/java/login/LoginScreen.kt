/*
 * Gives this container fragment its root screen: the splash fragment, built by Navigation.create
 * with clearContainer true and no arguments.
 */
package login

import ai.treep.app.base.BaseContainerFragment
import ai.treep.app.ui.fragment.splash.SplashFragment
import com.github.terrakok.cicerone.Screen
import navigation.Navigation

/** The app's starting flow: the splash, which signs in and then opens the main flow. */
class LoginScreen : BaseContainerFragment() {
    override fun createScreen(): Screen = Navigation.create(SplashFragment::class)
}
