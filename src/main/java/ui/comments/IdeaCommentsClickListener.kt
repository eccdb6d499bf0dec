/*
 * Handles the comment screen's clicks by the code given at construction. A code of 0 sends the
 * trimmed typed comment for the current idea, 1 hides the keyboard and drops focus from the input,
 * and any other value goes back.
 */
package ui.comments

import ai.treep.app.ui.fragment.comment.IdeaCommentsFragment
import ai.treep.domain.model.Comment
import android.view.View
import extensions.hideKeyboard
import io.reactivex.internal.observers.ConsumerSingleObserver
import java.util.Objects

class IdeaCommentsClickListener(private val fragment: IdeaCommentsFragment, private val param: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (param) {
            0 -> {
                fragment.hideKeyboard()
                with(fragment.presenter) {
                    val text = fragment.binding.editText.text
                    val comment = (if (text != null) text.trim() else null).toString()
                    // Progress is shown before the request starts, and the doFinally below hides
                    // it on both success and error.
                    viewState.showProgress()
                    val useCase = addCommentUseCase
                    val single = useCase.commentsStore.addComment(ideaId.toLong(), comment)
                        .subscribeOn(useCase.schedulers.io())
                        .observeOn(schedulersProvider.main())
                    // Success goes to onCommentAdded with the created comment, and failure goes to
                    // handleError.
                    val observer = ConsumerSingleObserver<Comment>({ onCommentAdded(it) }, { handleError(it) })
                    Objects.requireNonNull(observer, "observer is null")
                    // The observer is wrapped so the progress is hidden once the request ends.
                    single.doFinally { viewState.hideProgress() }.subscribe(observer)
                    // subscribe(observer) returns nothing, so the observer itself is the
                    // disposable handed over for cleanup when the presenter is destroyed.
                    unsubscribeOnDestroy(observer)
                }
            }
            1 -> {
                fragment.hideKeyboard()
                fragment.binding.editText.clearFocus()
            }
            else -> {
                fragment.back()
            }
        }
    }
}
