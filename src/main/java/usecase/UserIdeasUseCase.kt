package usecase

import ai.treep.domain.model.Idea
import app.data.api.IdeaRepository
import app.usecase.GetPreferenceUseCase
import app.util.mapping.SchedulerProvider
import io.reactivex.Single

/**
 * The ideas a user has published, a page at a time, loaded off the main thread.
 */
class UserIdeasUseCase(
    private val schedulersProvider: SchedulerProvider,
    private val ideaGateway: IdeaRepository,
    private val getPreference: GetPreferenceUseCase
) {
    // IdeaRepository serves users/{id}/ideas under the name getSimilarIdeas.
    fun getIdeas(userId: Long, limit: Int, offset: Int): Single<List<Idea>> =
        getPreference.userId(userId)
            .flatMap { ideaGateway.getSimilarIdeas(it, limit, offset) }
            .subscribeOn(schedulersProvider.io())
}
