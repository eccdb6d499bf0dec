/*
 * Asks FavoriteRepository.addFavorite for the idea's id and subscribes the Single on the io
 * scheduler. The caller receives the created Favorite or the error.
 */
package favorites

import ai.treep.domain.model.Favorite
import app.data.api.FavoriteRepository
import app.util.mapping.SchedulerProvider
import io.reactivex.Single

/** Adds an idea to the user's favourites and gives back the new favourite. */
class AddFavoriteUseCase(private val favoriteRepository: FavoriteRepository, private val schedulers: SchedulerProvider) {
    fun execute(ideaId: Long): Single<Favorite> = favoriteRepository.addFavorite(ideaId).subscribeOn(schedulers.io())
}
