/*
 * Turns a fragment class and key-value arguments into a Cicerone FragmentScreen whose key is the
 * class's full name. Every other builder, and both KClass extensions, forward to the
 * three-argument create. They differ only in whether clearContainer is fixed to true, fixed to
 * false (newFlow) or passed through. The prepare family only asserts that a screen is non-null and
 * hands it back.
 */
package navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import kotlin.reflect.KClass

/**
 * Builds the app's screens: a fragment class and its arguments as a Cicerone [FragmentScreen] keyed
 * by the class name. A flow (clearContainer = false) opens on top of the current screen instead of
 * replacing it. The other names are the ones the screens' callers use for the same two forms.
 */
object Navigation {

    /**
     * The arguments are packed into one Bundle when the screen is built, not when it opens.
     * bundleOf throws IllegalArgumentException for a value type a Bundle can't hold, so a bad
     * parameter fails here rather than at navigation.
     */
    @JvmStatic
    fun create(cls: KClass<out Fragment>, clearContainer: Boolean, vararg params: Pair<String, Any?>): FragmentScreen {
        val arguments: Bundle = bundleOf(*params)
        // The key is only the class name, so two screens of the same fragment class share a key
        // even when their arguments differ. NavigationRouter.openScreen looks tabs up by this key.
        return FragmentScreen(cls.java.name, clearContainer) {
            // Built lazily by the container's FragmentFactory each time the screen opens, and
            // every instance is given the same Bundle object built above.
            it.instantiate(cls.java.classLoader!!, cls.java.name).apply { this.arguments = arguments }
        }
    }

    @JvmStatic
    fun create(cls: KClass<out Fragment>, vararg params: Pair<String, Any?>) = create(cls, true, *params)

    @JvmStatic
    fun createScreen(cls: KClass<out Fragment>, vararg params: Pair<String, Any?>) = create(cls, true, *params)

    @JvmStatic
    fun createScreen(cls: KClass<out Fragment>, clearContainer: Boolean, vararg params: Pair<String, Any?>) = create(cls, clearContainer, *params)

    @JvmStatic
    fun createFlow(cls: KClass<out Fragment>, clearContainer: Boolean, vararg params: Pair<String, Any?>) = create(cls, clearContainer, *params)

    @JvmStatic
    fun screen(cls: KClass<out Fragment>, vararg params: Pair<String, Any?>) = create(cls, true, *params)

    @JvmStatic
    fun screen(cls: KClass<out Fragment>, clearContainer: Boolean, vararg params: Pair<String, Any?>) = create(cls, clearContainer, *params)

    @JvmStatic
    fun fragmentScreen(cls: KClass<out Fragment>, vararg params: Pair<String, Any?>) = create(cls, true, *params)

    @JvmStatic
    fun createFragmentScreen(cls: KClass<out Fragment>, vararg params: Pair<String, Any?>) = create(cls, true, *params)

    @JvmStatic
    fun createRoute(cls: KClass<out Fragment>, vararg params: Pair<String, Any?>) = create(cls, true, *params)

    @JvmStatic
    fun request(cls: KClass<out Fragment>, vararg params: Pair<String, Any?>) = create(cls, true, *params)

    @JvmStatic
    fun route(cls: KClass<out Fragment>, vararg params: Pair<String, Any?>) = create(cls, true, *params)

    @JvmStatic
    fun screenOf(cls: KClass<out Fragment>, vararg params: Pair<String, Any?>) = create(cls, true, *params)

    @JvmStatic
    fun screenFor(cls: KClass<out Fragment>, vararg params: Pair<String, Any?>) = create(cls, true, *params)

    @JvmStatic
    fun rootScreen(cls: KClass<out Fragment>, vararg params: Pair<String, Any?>) = create(cls, true, *params)

    @JvmStatic
    fun routerFor(cls: KClass<out Fragment>, vararg params: Pair<String, Any?>) = create(cls, true, *params)

    @JvmStatic
    fun flowScreen(cls: KClass<out Fragment>, clearContainer: Boolean, vararg params: Pair<String, Any?>) = create(cls, clearContainer, *params)

    /**
     * The one shortcut that fixes clearContainer to false, for opening a flow on top of the
     * current screen.
     */
    @JvmStatic
    fun newFlow(cls: KClass<out Fragment>, vararg params: Pair<String, Any?>) = create(cls, false, *params)

    @JvmStatic
    fun createFlagged(cls: KClass<out Fragment>, clearContainer: Boolean, vararg params: Pair<String, Any?>) = create(cls, clearContainer, *params)

    /** The callers' check that a screen was built. */
    @JvmStatic
    fun prepare(screen: Screen?) = requireNotNull(screen)

    /**
     * Like prepare, each of these returns its argument when it is non-null and throws
     * IllegalArgumentException on null.
     */
    @JvmStatic
    fun prepareRoute(screen: Screen?) = requireNotNull(screen)

    @JvmStatic
    fun prepareScreen(screen: Screen?) = requireNotNull(screen)

    @JvmStatic
    fun configure(screen: Screen?) = requireNotNull(screen)

    @JvmStatic
    fun register(screen: Screen?) = requireNotNull(screen)
}

/**
 * Extension forms of create with clearContainer true, for example
 * SearchFragment::class.createScreen("param_data" to query).
 */
fun KClass<out Fragment>.createNavigation(vararg params: Pair<String, Any?>) = Navigation.create(this, true, *params)

fun KClass<out Fragment>.createScreen(vararg params: Pair<String, Any?>) = Navigation.create(this, true, *params)
