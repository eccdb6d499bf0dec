/*
 * Takes a favorite idea's card out of the presenter's paginator at once, then asks the repository
 * to update the favorite with both time values left null. These are the two slots that
 * MarkFavoriteCheckedAction fills with the planned and checked times. If the update fails, the
 * card is put back at the index it had.
 */
package app.favorites.handlers

import ai.treep.app.ui.fragment.favorites.FavoritesFragment
import androidx.appcompat.app.AlertDialog
import app.data.api.FavoriteRepository
import app.cards.FavoriteIdeaItem

class ClearFavoritePlanAction(private val fragment: FavoritesFragment, private val holder: FavoriteIdeaItem) : Function1<Any?, Unit> {
    override fun invoke(params: Any?) {
        val dialog = params as AlertDialog
        with(fragment.presenter) {
            val idea = holder.idea
            // Filled by the predicate so the item can be put back at its index.
            var removedItem: Any? = null
            val index = paginator.removeFirst { item ->
                ((item as? FavoriteIdeaItem)?.idea?.id == idea.id).also { found -> if (found) removedItem = item }
            }
            // The request is sent only when the favorite has a uuid.
            idea.favorite?.uuid?.let { uuid ->
                favoritesRepository.update(FavoriteRepository.UpdateParams(uuid, null, null))
                    .observeOn(schedulersProvider.main())
                    .doOnError { restoreItem(index, removedItem, idea) }
                    .subscribe(
                        { onFavoriteUpdated(idea, it) },
                        { handleError(it) })
                    .let { unsubscribeOnDestroy(it) }
            }
        }
        // This runs as soon as the request is subscribed, without waiting for its result.
        dialog.dismiss()
    }
}
