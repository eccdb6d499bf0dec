package usecase

import ai.treep.domain.model.Idea
import app.data.api.IdeaRepository
import app.util.mapping.SchedulerProvider
import io.reactivex.Single

/**
 * The ideas a user has liked, a page at a time, loaded off the main thread.
 */
class LikedIdeasUseCase(
    private val schedulersProvider: SchedulerProvider,
    private val ideaGateway: IdeaRepository
) {
    // IdeaRepository serves users/{id}/liked under the name getIdeasByUser.
    fun getLikedIdeas(userId: Long, limit: Int, offset: Int): Single<List<Idea>> =
        ideaGateway.getIdeasByUser(userId, limit, offset).subscribeOn(schedulersProvider.io())
}
