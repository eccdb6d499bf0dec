/*
 * Removes an idea from the ideas list as a dialog button action, running the removal request and
 * then closing the dialog.
 */
package app.ideas.actions

import ai.treep.app.ui.fragment.idea.IdeasFragment
import ai.treep.domain.model.Idea
import androidx.appcompat.app.AlertDialog
import app.idea.callbacks.ConsumerAdapter2
import app.idea.callbacks.IdeasErrorHandlerProceed
import app.idea.callbacks.LikeToggleTask

class IdeasRemoveAction(private val fragment: IdeasFragment, private val idea: Idea) : ((AlertDialog) -> Unit) {

  override fun invoke(dialog: AlertDialog) {
    val presenter = fragment.presenter
    val removeIdeaUseCase = presenter.ideaUseCase
    val id = idea.id
    val completable = removeIdeaUseCase.ideaGateway.removeIdea(id)
      .subscribeOn(removeIdeaUseCase.schedulersProvider.io())
      .observeOn(presenter.schedulersProvider.ui())
    val onError = IdeasErrorHandlerProceed(presenter)
    // Errors pass through IdeasErrorHandlerProceed before reaching the subscriber; completion runs
    // the same LikeToggleTask class as liking, with 2.
    presenter.unsubscribeOnDestroy(
      completable.doOnError(ConsumerAdapter2(onError, 0)).subscribe(LikeToggleTask(presenter, idea, 2))
    )
    // The dialog closes right after subscribing, not when the request ends.
    dialog.dismiss()
  }
}
