package core.common.app.ui.celebrity

import ai.treep.app.core.presentation.NavigationMvpView
import ai.treep.app.presentation.celebrity.CelebrityPresenter
import io.reactivex.functions.Consumer
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/** The celebrity match screen: its web page, loaded with the user's token, and the page's screenshot to share. */
interface CelebrityView : NavigationMvpView {

    @AddToEndSingle
    fun loadPage(token: String)

    @AddToEndSingle
    fun hideSkeleton()

    @OneExecution
    fun shareScreenshot()
}

/** Moxy view state of [CelebrityView]: the page and the skeleton's end are kept for a view that attaches later, a share runs once. */
class CelebrityViewState : MvpViewState<CelebrityView>(), CelebrityView {

    private fun command(name: String, strategy: Class<out moxy.viewstate.strategy.StateStrategy>, action: (CelebrityView) -> Unit) {
        val command = object : ViewCommand<CelebrityView>(name, strategy) {
            override fun apply(view: CelebrityView) = action(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(action)
        viewCommands.afterApply(command)
    }

    override fun loadPage(token: String) = command("loadPage", AddToEndSingleStrategy::class.java) { it.loadPage(token) }

    override fun hideSkeleton() = command("hideSkeleton", AddToEndSingleStrategy::class.java) { it.hideSkeleton() }

    override fun shareScreenshot() = command("shareScreenshot", OneExecutionStateStrategy::class.java) { it.shareScreenshot() }
}

/** The token loaded: the view loads the page with it. */
class CelebrityPopulateDataConsumer(private val presenter: CelebrityPresenter) : Consumer<String> {
    override fun accept(token: String) = presenter.viewState.loadPage(token)
}

/** A token that can't be read leaves the screen as it is. */
object CelebrityErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {}
}
