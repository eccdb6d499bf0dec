/*
 * Deletes a comment from the idea screen through the presenter's comment repository, following the
 * same subscribe path as the comment complaint but with a different error callback.
 */
package app.ideas.actions

import ai.treep.app.ui.fragment.idea.IdeaFragment
import ai.treep.domain.model.Comment
import app.idea.callbacks.CommentActionRunnable
import app.idea.callbacks.ConsumerAdapter
import app.idea.callbacks.IdeaErrorReporter
import app.idea.callbacks.CompletableSchedulersKt.applySchedulers

class CommentDeleteAction(private val ideaFragment: IdeaFragment, private val comment: Comment) : (() -> Unit) {
  override fun invoke() {
    val presenter = ideaFragment.presenter
    val id = comment.id
    val completable = applySchedulers(
      presenter,
      presenter.commentRepository.deleteComment(id).subscribeOn(presenter.schedulersProvider.io())
    )
    // Completion runs CommentActionRunnable with 1 and errors go to IdeaErrorReporter; the
    // disposable is handed to unsubscribeOnDestroy.
    presenter.unsubscribeOnDestroy(
      completable.subscribe(CommentActionRunnable(presenter, 1), ConsumerAdapter(IdeaErrorReporter(presenter), 6))
    )
  }
}
