package favorites

import app.data.api.FavoriteRepository
import app.util.mapping.SchedulerProvider

/**
 * What the favourites list loads its pages through: the favourites repository and the schedulers
 * its requests run on.
 */
class FavoritesInteractor(
    @JvmField val schedulers: SchedulerProvider,
    @JvmField val favoriteGateway: FavoriteRepository
)
