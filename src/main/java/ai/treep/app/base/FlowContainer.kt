/*
 * Implemented by flow hosts so child screens can find the router they navigate with.
 */
package ai.treep.app.base

import com.github.terrakok.cicerone.Router

/** A fragment that runs a flow: its own child container and the router that navigates in it. */
interface FlowContainer {
    val flowRouter: Router
}
