package ui.comments

import ai.treep.app.ui.fragment.comment.IdeaCommentsFragment
import ai.treep.domain.model.Comment
import android.view.View
import com.google.common.collect.o_2
import extensions.hideKeyboard
import kotlin.text.StringsKt
import io.reactivex.internal.observers.ConsumerSingleObserver
import sk.c_2
import java.util.Objects

/**
 * One listener serves several views. param 0 posts the typed comment, 1 only hides the keyboard
 * and drops focus, and any other value goes back.
 */
class IdeaCommentsClickListener(private val fragment: IdeaCommentsFragment, private val param: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (param) {
            0 -> {
                fragment.hideKeyboard()
                with(fragment.presenter) {
                    val text = fragment.binding.addCommentEditText.text
                    val comment = (if (text != null) StringsKt.J0(text) else null).toString()
                    // Progress is shown before subscribing, so it stays visible for the whole
                    // request.
                    viewState.showProgress()
                    val useCase = addCommentUseCase
                    val single = useCase.commentsStore.addComment(ideaId.toLong(), comment)
                        .q(useCase.schedulers.io())
                        .m(schedulersProvider.main())
                    val observer = ConsumerSingleObserver<Comment>({ onCommentAdded(it) }, { handleError(it) })
                    Objects.requireNonNull(observer, "observer is null")
                    // The observer is wrapped so the progress is hidden once the request ends.
                    try {
                        single.a(c_2(observer) { viewState.hideProgress() })
                    } catch (e: NullPointerException) {
                        throw e
                    } catch (e: Throwable) {
                        o_2.u(e)
                        val failure = NullPointerException("subscribeActual failed")
                        failure.initCause(e)
                        throw failure
                    }
                    // Registering the observer ties the request to the screen's lifetime.
                    unsubscribeOnDestroy(observer)
                }
            }
            1 -> {
                fragment.hideKeyboard()
                fragment.binding.addCommentEditText.clearFocus()
            }
            else -> {
                fragment.back()
            }
        }
    }
}
