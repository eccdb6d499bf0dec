/*
 * Turns an opened idea's id into the repository's addToFavorites call and subscribes it on the io
 * scheduler from SchedulerProvider, so the caller's thread does not start that work.
 */
package app.usecase

import app.data.api.IdeaRepository
import app.util.mapping.SchedulerProvider
import io.reactivex.Completable

/** Counts an opened idea: the repository's addToFavorites sends the idea_open socket message. */
class ViewCounterUseCase(private val ideaGateway: IdeaRepository, private val schedulers: SchedulerProvider) {
    operator fun invoke(ideaId: Long): Completable = ideaGateway.addToFavorites(ideaId).subscribeOn(schedulers.io())
}
