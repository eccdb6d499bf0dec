/*
 * Base for fragments that host a nested navigation flow in a child container, each with its own
 * Cicerone instance. Its router is exposed as flowRouter, which the NavigationMvpView helpers in
 * child screens find by walking up parent fragments. The navigator is set only between onResume
 * and onPause, so commands sent while paused wait in the router until it is set again. The first
 * screen comes from a chain of overridable methods ending in createStartScreen, and a subclass
 * must override one of them.
 */
package ai.treep.app.base

import ai.treep.R
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import ai.treep.app.core.presentation.flowRouter
import app.base.BaseFragment
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.AppNavigator

/**
 * A flow: its child container starts at [createScreen], its screens navigate with their own
 * router, and back steps through them before it closes the flow in the router one level up.
 */
abstract class BaseContainerFragment(
    @LayoutRes layout: Int = R.layout.layout_container,
    @IdRes val containerId: Int = R.id.container,
    contentView: View? = null
) : BaseFragment(layout, contentView), FlowContainer {

    /** The Java form of the default arguments: each set bit of [mask] takes a parameter's default. */
    constructor(layout: Int, containerId: Int, contentView: View?, mask: Int) : this(
        if (mask and 1 != 0) R.layout.layout_container else layout,
        if (mask and 2 != 0) R.id.container else containerId,
        if (mask and 4 != 0) null else contentView
    )

    /**
     * Each container owns its router and navigator holder, apart from the app-level router held in
     * Koin.
     */
    private val cicerone = Cicerone.create()
    override val flowRouter: Router get() = cicerone.router
    /**
     * Lazy because requireActivity and childFragmentManager need an attached fragment; it is first
     * touched in onViewCreated.
     */
    private val navigator by lazy {
        object : AppNavigator(requireActivity(), containerId, childFragmentManager) {
            // Back from the flow's first screen closes the flow, not the activity.
            override fun activityBack() = flowRouter(this@BaseContainerFragment).exit()
        }
    }

    open val keepAlive: Boolean? get() = null
    open val visibleInRoot: Boolean? get() = null

    /** The flow's first screen. */
    open fun createScreen(): Screen = getScreen()

    open fun getScreen(): Screen = createRootScreen()

    open fun createRootScreen(): Screen = createStartScreen()

    /**
     * Reached only when a subclass overrides none of createScreen, getScreen, createRootScreen or
     * createStartScreen.
     */
    open fun createStartScreen(): Screen = throw IllegalStateException("${javaClass.name} has no first screen")

    /** Back to [screen] in this flow, or to its first screen for null. */
    fun routerBackTo(screen: Screen?) = flowRouter.backTo(screen)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored or already filled container keeps its fragments; only an empty one gets the
        // first screen, applied straight to the navigator because it is not yet set on the holder.
        if (childFragmentManager.findFragmentById(containerId) == null) {
            navigator.applyCommands(arrayOf(com.github.terrakok.cicerone.Replace(createScreen())))
        }
        // Tied to the view lifecycle, so the callback is removed with the view, and a recreated
        // view does not leave a second one registered.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (childFragmentManager.backStackEntryCount > 0) flowRouter.exit()
                else flowRouter(this@BaseContainerFragment).exit()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        cicerone.getNavigatorHolder().setNavigator(navigator)
    }

    override fun onPause() {
        cicerone.getNavigatorHolder().removeNavigator()
        super.onPause()
    }
}
