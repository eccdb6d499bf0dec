/*
 * Hands the ideas to the idea cache and makes the save subscribe on the io scheduler; the caller
 * chooses where completion is observed.
 */
package storage

import ai.treep.domain.model.Idea
import app.data.api.IdeaCacheRepository
import app.util.mapping.SchedulerProvider
import io.reactivex.Completable

/** Keeps the ideas of the feed's last page in the idea cache. */
class RxAction(private val cache: IdeaCacheRepository, private val schedulers: SchedulerProvider) {
    fun save(ideas: List<Idea>): Completable = cache.saveIdeas(ideas).subscribeOn(schedulers.io())
}
