/*
 * Gives each flow fragment its own Cicerone, so the router exposed as flowRouter only drives this
 * fragment's child container. The navigator is built once and attached only from onResume to
 * onPause, so commands sent while paused wait in Cicerone until it resumes.
 */
package app.base

import ai.treep.app.base.FlowContainer
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import navigation.NavigationRouter
import ai.treep.app.core.presentation.flowRouter

/**
 * A flow whose child container holds tabs: [getNavigator] switches between them, [getRouter] is
 * the first one, and the flow's router runs its commands in the current tab's container.
 */
abstract class BaseRouterFragment(
    @LayoutRes layout: Int,
    @IdRes val containerId: Int,
    contentView: View? = null
) : BaseFragment(layout, contentView), FlowContainer {

    /** The Java form of the default arguments: each set bit of [mask] takes a parameter's default. */
    constructor(layout: Int, containerId: Int, contentView: View?, mask: Int) :
        this(layout, containerId, if (mask and 4 != 0) null else contentView)

    /**
     * A recreated fragment starts with a fresh router and an empty command buffer.
     */
    private val cicerone = Cicerone.create()
    override val flowRouter: Router get() = cicerone.router
    private var navigator: NavigationRouter? = null

    /** The first tab. */
    abstract fun getRouter(): Screen

    /**
     * requireActivity throws before the fragment is attached; later calls return the cached
     * navigator.
     */
    fun getNavigator(): NavigationRouter =
        navigator ?: NavigationRouter(requireActivity(), containerId, childFragmentManager) { flowRouter(this).exit() }
            .also { navigator = it }

    /** The tab on screen. */
    fun getHostFragment(): BaseFragment? =
        childFragmentManager.fragments.lastOrNull { it.id == containerId && it.isVisible } as? BaseFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped when the container already holds a fragment, as after restoring state, so the
        // first tab is not opened twice.
        if (childFragmentManager.findFragmentById(containerId) == null) getNavigator().openScreen(getRouter())
    }

    override fun onResume() {
        super.onResume()
        cicerone.getNavigatorHolder().setNavigator(getNavigator())
    }

    override fun onPause() {
        // Removed before super.onPause, so no command is applied while the fragment goes to the
        // background.
        cicerone.getNavigatorHolder().removeNavigator()
        super.onPause()
    }
}
