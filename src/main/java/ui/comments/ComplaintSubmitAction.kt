/*
 * Sends a complaint about the comment whose id was given at construction, with the typed text and
 * type, through the presenter's commentsLoader. The keyboard is hidden first, the result arrives
 * on the main scheduler, and success calls onComplaintSent.
 */
package ui.comments

import ai.treep.app.ui.fragment.comment.IdeaCommentsFragment
import ai.treep.domain.model.CommentComplaintParams
import ai.treep.domain.model.type.ComplaintType
import extensions.hideKeyboard

class ComplaintSubmitAction(private val fragment: IdeaCommentsFragment, private val curCommentId: Long) : Function2<String, ComplaintType, Unit> {
    override fun invoke(comment: String, type: ComplaintType) {
        fragment.hideKeyboard()
        with(fragment.presenter) {
            CommentComplaintParams(curCommentId, comment, type)
                .run { commentsLoader.execute(this) }
                .observeOn(schedulersProvider.main())
                .subscribe({ onComplaintSent() }, { handleError(it) })
                .let { unsubscribeOnDestroy(it) }
        }
    }
}
