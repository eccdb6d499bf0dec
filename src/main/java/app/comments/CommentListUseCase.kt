/*
 * Fetches one page of comments by the params' id, limit and offset.
 */
package app.comments

import ai.treep.domain.model.CommentList
import ai.treep.domain.model.CommentsParams
import app.data.api.CommentRepository
import app.util.mapping.SchedulerProvider
import io.reactivex.Single

/** One page of an idea's comments. */
class CommentListUseCase(private val repository: CommentRepository, private val schedulers: SchedulerProvider) {
    /**
     * The request is subscribed on the io scheduler; with no observeOn, results arrive on an io
     * thread.
     */
    operator fun invoke(params: CommentsParams): Single<CommentList> =
        repository.getComments(params.id, params.limit, params.offset).subscribeOn(schedulers.io())
}
