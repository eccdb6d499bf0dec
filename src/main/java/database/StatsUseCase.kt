/*
 * Hands back IdeaListRepository.refreshIdeas subscribed on the io scheduler; its completion or
 * error reaches the caller unchanged.
 */
package database

import app.data.api.IdeaListRepository
import app.util.mapping.SchedulerProvider
import io.reactivex.Completable

/** Refreshes the cached feeds, so ideas seen before come back from the server's view. */
class StatsUseCase(private val ideaDbGateway: IdeaListRepository, private val schedulers: SchedulerProvider) {
    fun execute(): Completable = ideaDbGateway.refreshIdeas().subscribeOn(schedulers.io())
}
