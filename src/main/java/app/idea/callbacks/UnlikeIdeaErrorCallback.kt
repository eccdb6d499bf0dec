/*
 * A Kotlin error callback for a failed unlike on an idea card.
 */
package app.idea.callbacks

import ai.treep.app.presentation.idea.IdeasPresenter
import ai.treep.domain.model.Idea

/** An unlike of a feed card failed: the card is shown liked again and the error is told. */
class UnlikeIdeaErrorCallback(private val presenter: IdeasPresenter, private val idea: Idea) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The card goes back to liked before the error handler runs.
        presenter.setLiked(idea.id, true)
        presenter.errorHandler.proceed(error, NotifyMessageCallbackTwo(presenter))
    }
}
