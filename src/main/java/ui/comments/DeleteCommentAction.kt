/*
 * Deletes one comment through the delete use case's store on its io scheduler, then calls
 * onCommentDeleted with that id on the main scheduler, or handleError on failure.
 */
package ui.comments

import ai.treep.app.ui.fragment.comment.IdeaCommentsFragment
import ai.treep.domain.model.Comment

class DeleteCommentAction(private val fragment: IdeaCommentsFragment, private val comment: Comment) : Function0<Unit> {
    override fun invoke() {
        with(fragment.presenter) {
            val id = comment.id
            val useCase = deleteCommentUseCase
            useCase.commentsStore.deleteComment(id)
                .subscribeOn(useCase.schedulers.io())
                .observeOn(schedulersProvider.main())
                .subscribe({ onCommentDeleted(id) }, { handleError(it) })
                .let { unsubscribeOnDestroy(it) }
        }
    }
}
