/*
 * Runs after a comment is sent. It logs analytics, calls clearSendingMessage, and dispatches a
 * CommentLiked event. It then either exits the screen or appends the comment to the paginator.
 */
package app.comments

import ai.treep.app.presentation.comment.IdeaCommentsPresenter
import ai.treep.domain.model.Comment
import app.events.AppEvent
import app.metrics.AnalyticsEvent

/**
 * Обработчик отправленного комментария
 */
class CommentSendHandler(val presenter: IdeaCommentsPresenter) : (Comment) -> Unit {

    override fun invoke(comment: Comment) {
        presenter.analytics.logEvent(AnalyticsEvent.SEND_COMMENT, "ideaId" to presenter.ideaId)
        presenter.viewState.clearSendingMessage()
        presenter.eventDispatcher.add(AppEvent.CommentLiked(comment, presenter.ideaId))

        // When initialOffset is 0, the screen is closed instead of updating the list. Otherwise
        // currentPage is incremented before the comment is added.
        if (presenter.initialOffset == 0) {
            presenter.viewState.routerExit()
        } else {
            presenter.currentPage++
            presenter.paginator.add(comment)
        }
    }
}
