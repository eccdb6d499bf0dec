/*
 * Builds Moxy view commands by hand. keep and once wrap a lambda in a ViewCommand under the given
 * name, with AddToEndSingleStrategy or OneExecutionStateStrategy as the strategy. command then
 * runs Moxy's queue steps around delivering that command.
 */
package core.common.app.ui

import moxy.MvpView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Base of the older screens' Moxy view states: each call is a command that the attached views get
 * now and, as its strategy says, a view that attaches later too ([keep]: the latest of each name;
 * [once]: a single delivery).
 */
abstract class CommandViewState<V : MvpView> : MvpViewState<V>() {

    protected fun keep(name: String, action: (V) -> Unit) = command(name, AddToEndSingleStrategy::class.java, action)

    protected fun once(name: String, action: (V) -> Unit) = command(name, OneExecutionStateStrategy::class.java, action)

    private fun command(name: String, strategy: Class<out StateStrategy>, action: (V) -> Unit) {
        // The name is the command's tag, and the strategy class tells Moxy's queue what to hold.
        // apply is what the queue runs when it replays the command to a view.
        val command = object : ViewCommand<V>(name, strategy) {
            override fun apply(view: V) = action(view)
        }
        // The command enters the queue before the view check, so one issued while no view is
        // attached is still held for a view that attaches later.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // Each attached view gets the action directly. Then afterApply lets the strategy update
        // the queue, for example by dropping a one-time command once it has been delivered.
        views.forEach(action)
        viewCommands.afterApply(command)
    }
}
