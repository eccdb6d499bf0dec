/*
 * Marks a favorite idea as checked. Its card leaves the paginator at once, and the favorite's
 * checked time is set to now. The repository then gets the planned and checked times as epoch
 * milliseconds. A failed update puts the card back at its old index before the error is handled,
 * while success goes to onFavoriteUpdated with the returned value.
 */
package app.favorites.handlers

import ai.treep.app.ui.fragment.favorites.FavoritesFragment
import androidx.appcompat.app.AlertDialog
import app.data.api.FavoriteRepository
import app.cards.FavoriteIdeaItem
import java.util.Date

class MarkFavoriteCheckedAction(private val fragment: FavoritesFragment, private val holder: FavoriteIdeaItem) : Function1<Any?, Unit> {
    override fun invoke(params: Any?) {
        val dialog = params as AlertDialog
        with(fragment.presenter) {
            val idea = holder.idea
            // Filled by the predicate so the item can be put back at its index.
            var removedItem: Any? = null
            val index = paginator.removeFirst { item ->
                ((item as? FavoriteIdeaItem)?.idea?.id == idea.id).also { found -> if (found) removedItem = item }
            }
            idea.favorite?.let { favorite ->
                favorite.checked = Date()
                favorite.uuid?.let { uuid ->
                    favoritesRepository.update(FavoriteRepository.UpdateParams(uuid, favorite.planned?.time, favorite.checked?.time))
                        .observeOn(schedulersProvider.main())
                        .doOnError { restoreItem(index, removedItem, idea) }
                        .subscribe(
                            { onFavoriteUpdated(idea, it) },
                            { handleError(it) })
                        .let { unsubscribeOnDestroy(it) }
                }
            }
        }
        dialog.dismiss()
    }
}
