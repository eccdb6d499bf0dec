/*
 * Routing helpers for views hosted inside nested flow fragments. The router comes from walking
 * parent fragments up to the nearest FlowContainer, and falls back to the Router held in the
 * global Koin context. Anything that is not a Fragment always gets that global router.
 */
package ai.treep.app.core.presentation

import ai.treep.app.base.FlowContainer
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution
import org.koin.core.context.GlobalContext

/**
 * A view that navigates. Screen commands go to the router of the flow the view sits in; flow
 * commands go to the router one level up, which opens, replaces or closes whole flows. At the top
 * that is the app's router, which the activity's navigator runs.
 */
interface NavigationMvpView : MvpView {

    /**
     * OneExecution has the view state deliver the command once instead of replaying it when a view
     * reattaches.
     */
    @OneExecution
    fun routerNavigateTo(screen: Screen) = flowRouter(this).navigateTo(screen)

    @OneExecution
    fun routerNewRootScreen(screen: Screen) = flowRouter(this).newRootScreen(screen)

    @OneExecution
    fun routerBackTo(screen: Screen) = flowRouter(this).backTo(screen)

    @OneExecution
    fun routerExit() = flowRouter(this).exit()

    @OneExecution
    fun routerStartFlow(screen: Screen) = parentFlowRouter(this).navigateTo(screen)

    @OneExecution
    fun routerReplaceFlow(screen: Screen) = parentFlowRouter(this).replaceScreen(screen)

    @OneExecution
    fun routerNewRootFlow(screen: Screen) = parentFlowRouter(this).newRootScreen(screen)

    @OneExecution
    fun routerFinishFlow() = parentFlowRouter(this).exit()
}

/** The router of the nearest flow container above the view, or the app's router. */
fun flowRouter(view: Any): Router = containerRouter((view as? Fragment)?.parentFragment)

/** The router one flow above the view's own flow. */
fun parentFlowRouter(view: Any): Router {
    // The first FlowContainer above the view is its own flow, and the router returned is that of
    // the container above it; for a screen in flow B inside flow A, this gives A's router.
    var fragment = (view as? Fragment)?.parentFragment
    while (fragment != null && fragment !is FlowContainer) fragment = fragment.parentFragment
    return containerRouter(fragment?.parentFragment)
}

private fun containerRouter(start: Fragment?): Router {
    var fragment = start
    while (fragment != null) {
        if (fragment is FlowContainer) return fragment.flowRouter
        fragment = fragment.parentFragment
    }
    return GlobalContext.get().get()
}
