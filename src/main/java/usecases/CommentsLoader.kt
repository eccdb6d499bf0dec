/*
 * Spreads the complaint params into the repository's report call as id, text and type, subscribing
 * on io; the caller chooses where completion is observed.
 */
package usecases

import ai.treep.domain.model.CommentComplaintParams
import app.data.api.CommentRepository
import app.util.mapping.SchedulerProvider
import io.reactivex.Completable

/** Sends a complaint about a comment, on the io scheduler. */
class CommentsLoader(private val schedulers: SchedulerProvider, private val repository: CommentRepository) {

    fun execute(params: CommentComplaintParams): Completable =
        repository.reportComment(params.id, params.text, params.type).subscribeOn(schedulers.io())
}
