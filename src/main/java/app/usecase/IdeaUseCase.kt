/*
 * A use case over IdeaRepository that runs both of its calls on the provider's io() scheduler.
 */
package app.usecase

import ai.treep.domain.model.Idea
import app.data.api.IdeaRepository
import app.util.mapping.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Single

/**
 * One idea: loads it, and tells the server it was shared (the repository's hideIdea sends the
 * idea_share socket message).
 */
class IdeaUseCase(val schedulersProvider: SchedulerProvider, val ideaGateway: IdeaRepository) {

    /**
     * Loads one idea by id, emitting it once.
     */
    fun getIdea(ideaId: Long): Single<Idea> = ideaGateway.getIdea(ideaId).subscribeOn(schedulersProvider.io())

    /**
     * The repository method named hideIdea carries out the share.
     */
    fun shareIdea(ideaId: Long): Completable = ideaGateway.hideIdea(ideaId).subscribeOn(schedulersProvider.io())
}
