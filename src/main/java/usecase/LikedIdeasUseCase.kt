package usecase

import ai.treep.domain.model.Idea
import app.data.api.IdeaRepository
import app.usecase.GetPreferenceUseCase
import app.util.mapping.SchedulerProvider
import io.reactivex.Single

/**
 * The ideas a user has liked, a page at a time, loaded off the main thread.
 */
class LikedIdeasUseCase(
    private val schedulersProvider: SchedulerProvider,
    private val ideaGateway: IdeaRepository,
    private val getPreference: GetPreferenceUseCase
) {
    // IdeaRepository serves users/{id}/liked under the name getIdeasByUser.
    fun getLikedIdeas(userId: Long, limit: Int, offset: Int): Single<List<Idea>> =
        getPreference.userId(userId)
            .flatMap { ideaGateway.getIdeasByUser(it, limit, offset) }
            .subscribeOn(schedulersProvider.io())
}
