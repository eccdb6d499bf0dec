/*
 * Runs when a comment complaint is submitted from the idea screen: it hides the keyboard, logs an
 * analytics event, sends the report through the presenter's comment repository and hands the
 * subscription to the presenter.
 */
package app.ideas.actions

import ai.treep.app.ui.fragment.idea.IdeaFragment
import ai.treep.domain.model.CommentComplaintParams
import ai.treep.domain.model.type.ComplaintType
import app.idea.callbacks.CommentActionRunnable
import app.idea.callbacks.ConsumerAdapter
import app.idea.callbacks.ErrorMessageCallback
import app.idea.callbacks.CompletableSchedulersKt.applySchedulers
import app.metrics.AnalyticsEvent
import extensions.hideKeyboard

class CommentComplaintAction(private val fragment: IdeaFragment, private val commentId: Long) : ((String, ComplaintType) -> Unit) {
  override fun invoke(message: String, complaintType: ComplaintType) {
    fragment.hideKeyboard()
    fragment.analytics.logEvent(AnalyticsEvent.IDEA_COMMENT_COMPLAINT_DIALOG)
    val presenter = fragment.presenter
    val params = CommentComplaintParams(commentId, message, complaintType)
    // The report is subscribed on the I/O scheduler before applySchedulers wraps it; the params
    // object only bundles the three values passed on.
    val completable = applySchedulers(presenter, presenter.commentRepository.reportComment(params.id, params.text, params.type).subscribeOn(presenter.schedulersProvider.io()))
    presenter.unsubscribeOnDestroy(
      completable.subscribe(CommentActionRunnable(presenter, 2), ConsumerAdapter(ErrorMessageCallback(presenter), 7))
    )
  }
}
