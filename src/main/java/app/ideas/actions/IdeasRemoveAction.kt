package app.ideas.actions

import ai.treep.app.ui.fragment.idea.IdeasFragment
import ai.treep.domain.model.Idea
import androidx.appcompat.app.AlertDialog
import app.idea.callbacks.ConsumerAdapter2
import app.idea.callbacks.IdeasErrorHandlerProceed
import app.idea.callbacks.LikeToggleTask

/**
 * Run from the confirmation dialog once removal of the idea is accepted.
 */
class IdeasRemoveAction(private val fragment: IdeasFragment, private val idea: Idea) : ((AlertDialog) -> Unit) {

  override fun invoke(dialog: AlertDialog) {
    val presenter = fragment.presenter
    val removeIdeaUseCase = presenter.removeIdeaUseCase.value
    val id = idea.id
    val completable = removeIdeaUseCase.repository.removeIdea(id)
      .l(removeIdeaUseCase.schedulers.io())
      .g(presenter.schedulersProvider.ui())
    val onError = IdeasErrorHandlerProceed(presenter)
    presenter.unsubscribeOnDestroy(
      completable.e(ConsumerAdapter2(onError, 0)).i(LikeToggleTask(presenter, idea, 2))
    )
    // The dialog closes right after subscribing, without waiting for the result. The result goes
    // to LikeToggleTask or IdeasErrorHandlerProceed.
    dialog.dismiss()
  }
}
