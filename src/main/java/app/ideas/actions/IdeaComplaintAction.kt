/*
 * Sends a complaint about an idea from the idea screen: after hiding the keyboard it runs the
 * presenter's complaint use case and reports completion or failure through presenter callbacks.
 */
package app.ideas.actions

import ai.treep.app.ui.fragment.idea.IdeaFragment
import ai.treep.domain.model.Idea
import ai.treep.domain.model.type.ComplaintType
import app.idea.callbacks.CommentActionRunnable
import app.idea.callbacks.ConsumerAdapter
import app.idea.callbacks.IdeaErrorHandlerProceed
import app.idea.callbacks.CompletableSchedulersKt.applySchedulers
import app.usecase.ComplaintUseCase
import extensions.hideKeyboard

class IdeaComplaintAction(private val fragment: IdeaFragment, private val idea: Idea) : ((String, ComplaintType) -> Unit) {
  override fun invoke(message: String, complaintType: ComplaintType) {
    fragment.hideKeyboard()
    val presenter = fragment.presenter
    val params = ComplaintUseCase.ComplaintIdeaParams(
      idea.id,
      message,
      complaintType
    )
    // Unlike the comment actions, no subscribeOn is added here; the use case's Completable goes
    // straight into applySchedulers.
    val completable = applySchedulers(presenter, presenter.complaintUseCase.execute(params))
    presenter.unsubscribeOnDestroy(
      completable.subscribe(CommentActionRunnable(presenter, 3), ConsumerAdapter(IdeaErrorHandlerProceed(presenter), 13))
    )
  }
}
