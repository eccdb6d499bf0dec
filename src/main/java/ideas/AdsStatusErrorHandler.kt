/*
 * An RxJava error consumer: any error, whatever its type, sets the presenter's adsPaused to false
 * and goes no further.
 */
package ideas

import ai.treep.app.presentation.idea.IdeasPresenter
import io.reactivex.functions.Consumer

/** The ads status could not be read: the feed keeps its ad cards, as for an unpaid user. */
class AdsStatusErrorHandler(private val presenter: IdeasPresenter) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        presenter.adsPaused = false
    }
}
