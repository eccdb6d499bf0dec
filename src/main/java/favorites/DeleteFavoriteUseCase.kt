/*
 * Forwards the uuid to FavoriteRepository.removeFavorite and subscribes the Completable on the io
 * scheduler; completion or error goes to the caller.
 */
package favorites

import app.data.api.FavoriteRepository
import app.util.mapping.SchedulerProvider
import io.reactivex.Completable

/** Removes a favourite by its uuid. */
class DeleteFavoriteUseCase(private val favoriteRepository: FavoriteRepository, private val schedulers: SchedulerProvider) {
    fun execute(uuid: String): Completable = favoriteRepository.removeFavorite(uuid).subscribeOn(schedulers.io())
}
