package service

import ai.treep.domain.model.Idea
import app.data.api.IdeaCacheRepository
import app.util.mapping.SchedulerProvider
import io.reactivex.Completable

/**
 * Keeps the ideas of the profile list on screen in the idea cache, so an idea opened from the
 * list is found there with its likes and favourites as the list shows them.
 */
class LikeService(
    private val schedulersProvider: SchedulerProvider,
    private val ideaCacheRepository: IdeaCacheRepository
) {
    fun like(ideas: List<Idea>): Completable =
        ideaCacheRepository.saveIdeas(ideas).subscribeOn(schedulersProvider.io())
}
