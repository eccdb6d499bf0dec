/*
 * Moxy contract, view state and Rx consumers for the celebrity screen.
 * CelebrityPopulateDataConsumer receives the token and calls loadPage on the view state. The page
 * is therefore delivered to the attached view and held for one that attaches later. A failed token
 * read goes to CelebrityErrorConsumer.
 */
package core.common.app.ui.celebrity

import ai.treep.app.core.presentation.NavigationMvpView
import ai.treep.app.presentation.celebrity.CelebrityPresenter
import core.common.app.ui.CommandViewState
import io.reactivex.functions.Consumer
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
class CelebrityViewState : CommandViewState<CelebrityView>(), CelebrityView {

    override fun loadPage(token: String) = keep("loadPage") { it.loadPage(token) }

    override fun hideSkeleton() = keep("hideSkeleton") { it.hideSkeleton() }

    /**
     * A one-time command, so a view that attaches again does not share the screenshot a second
     * time.
     */
    override fun shareScreenshot() = once("shareScreenshot") { it.shareScreenshot() }
}

/** The token loaded: the view loads the page with it. */
class CelebrityPopulateDataConsumer(private val presenter: CelebrityPresenter) : Consumer<String> {
    override fun accept(token: String) = presenter.viewState.loadPage(token)
}

/** A token that can't be read leaves the screen as it is. */
object CelebrityErrorConsumer : Consumer<Throwable> {
    /**
     * The error is dropped; nothing is logged or shown.
     */
    override fun accept(error: Throwable) {}
}
