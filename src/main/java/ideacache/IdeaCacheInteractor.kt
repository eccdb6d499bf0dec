/*
 * Wraps IdeaCacheRepository.saveIdeas, subscribed on the provider's ioScheduler, so the write runs
 * off the calling thread.
 */
package ideacache

import ai.treep.domain.model.Idea
import app.data.api.IdeaCacheRepository
import app.util.mapping.SchedulerProvider
import io.reactivex.Completable

/**
 * Keeps the list of ideas the user is looking at in the idea cache; the favourites list saves each
 * loaded page, and everything loaded so far again when it comes back into view.
 */
class IdeaCacheInteractor(
    private val schedulers: SchedulerProvider,
    private val cacheRepository: IdeaCacheRepository
) {

    /**
     * The list is passed as given, and an error from the repository reaches the subscriber.
     */
    fun saveIdeas(ideas: List<Idea>): Completable =
        cacheRepository.saveIdeas(ideas).subscribeOn(schedulers.ioScheduler)
}
