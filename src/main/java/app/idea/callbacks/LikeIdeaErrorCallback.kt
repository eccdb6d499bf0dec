/*
 * A Kotlin error callback for a failed like on an idea card.
 */
package app.idea.callbacks

import ai.treep.app.presentation.idea.IdeasPresenter
import ai.treep.domain.model.Idea

/** A like of a feed card failed: the card is shown unliked again and the error is told. */
class LikeIdeaErrorCallback(private val presenter: IdeasPresenter, private val idea: Idea) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The card goes back to unliked before the error handler runs.
        presenter.setLiked(idea.id, false)
        presenter.errorHandler.proceed(error, NotifyMessageCallbackTwo(presenter))
    }
}
