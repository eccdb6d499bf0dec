/*
 * Passes the idea and its IdeaType on to IdeaListRepository.saveIdea and subscribes the resulting
 * Completable on the io scheduler. The thread it is observed on is left to the caller.
 */
package database

import ai.treep.domain.model.Idea
import ai.treep.domain.model.type.IdeaType
import app.data.api.IdeaListRepository
import app.util.mapping.SchedulerProvider
import io.reactivex.Completable

/** Writes a changed idea into the cache of its feed. */
class UpdateIdeaToDatabaseUseCase(private val ideaDbGateway: IdeaListRepository, private val schedulers: SchedulerProvider) {
    fun execute(idea: Idea, ideaType: IdeaType): Completable =
        ideaDbGateway.saveIdea(idea, ideaType).subscribeOn(schedulers.io())
}
