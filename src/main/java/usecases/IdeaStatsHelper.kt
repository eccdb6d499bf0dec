/*
 * The local removal runs first, and the view report starts only after it completes. If the removal
 * fails, andThen skips the report and the Completable ends with that error. Both steps subscribe
 * on the io scheduler.
 */
package usecases

import ai.treep.domain.model.type.IdeaType
import app.data.api.IdeaListRepository
import app.data.api.IdeaRepository
import app.util.mapping.SchedulerProvider
import io.reactivex.Completable

/**
 * Marks an idea seen: it leaves its feed's cached id list, and the server hears of the view (the
 * repository's removeFromFavorites sends the idea_view socket message).
 */
class IdeaStatsHelper(
    private val ideaDbGateway: IdeaListRepository,
    private val ideaGateway: IdeaRepository,
    private val schedulers: SchedulerProvider
) {
    fun execute(ideaId: Long, ideaType: IdeaType): Completable =
        ideaDbGateway.removeIdeaFromList(ideaId, ideaType)
            .andThen(ideaGateway.removeFromFavorites(ideaId))
            .subscribeOn(schedulers.io())
}
