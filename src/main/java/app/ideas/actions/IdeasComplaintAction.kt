/*
 * Sends a complaint about an idea from the ideas list and, on success, tracks an analytics event
 * and shows a success notice.
 */
package app.ideas.actions

import ai.treep.app.ui.fragment.idea.IdeasFragment
import ai.treep.domain.model.Idea
import ai.treep.domain.model.type.ComplaintType
import app.idea.callbacks.ConsumerAdapter2
import app.idea.callbacks.ErrorNotifyCallback
import app.usecase.ComplaintUseCase
import ai.treep.R
import app.metrics.AnalyticsEvent
import extensions.hideKeyboard

class IdeasComplaintAction(private val fragment: IdeasFragment, private val idea: Idea) : ((String, ComplaintType) -> Unit) {
  override fun invoke(message: String, complaintType: ComplaintType) {
    fragment.hideKeyboard()
    val presenter = fragment.presenter
    val params = ComplaintUseCase.ComplaintIdeaParams(
      idea.id,
      message,
      complaintType
    )
    // Only observeOn is applied here, so the success lambda below, which touches analytics and the
    // notifier, runs on the UI scheduler; errors go to ErrorNotifyCallback through
    // ConsumerAdapter2.
    val completable = presenter.complaintUseCase.execute(params).observeOn(presenter.schedulersProvider.ui())
    presenter.unsubscribeOnDestroy(
      completable.subscribe({
        presenter.analytics.track(AnalyticsEvent.IDEA_COMPLAINT)
        presenter.notifier.notify(presenter.resources.getString(R.string.comment_complaint_success))
      }, ConsumerAdapter2(ErrorNotifyCallback(presenter), 1))
    )
  }
}
