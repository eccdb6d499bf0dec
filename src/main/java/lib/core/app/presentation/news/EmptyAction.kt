/*
 * A singleton RxJava Action whose run does nothing, for a subscribe call that needs a completion
 * callback but has no work after completion.
 */
package lib.core.app.presentation.news

import io.reactivex.functions.Action

/** The what's-new screen's completion callback: the seen version is stored, nothing else follows. */
object EmptyAction : Action {
    override fun run() {}
}
