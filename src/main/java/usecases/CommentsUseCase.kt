/*
 * Forwards the params' id, limit and offset unchanged and returns the repository's Single, so the
 * paging is the caller's: for example, limit 10 with offset 20 asks for the third page.
 */
package usecases

import ai.treep.domain.model.CommentList
import ai.treep.domain.model.CommentsParams
import app.data.api.CommentRepository
import app.util.mapping.SchedulerProvider
import io.reactivex.Single

/**
 * One page of an idea's comments; the caller picks the schedulers. Built like the other comment use
 * cases, from the schedulers and the comment repository.
 */
class CommentsUseCase(schedulers: SchedulerProvider, private val repository: CommentRepository) {

    fun getComments(params: CommentsParams): Single<CommentList> =
        repository.getComments(params.id, params.limit, params.offset)
}
