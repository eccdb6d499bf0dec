/*
 * Deletes a favorite idea optimistically: its card leaves the presenter's paginator first, and
 * then the repository removal runs with its result handled on the main scheduler. If the removal
 * fails, doOnError puts the card back at its old index before handleError reports the failure.
 */
package app.favorites.handlers

import ai.treep.app.ui.fragment.favorites.FavoritesFragment
import ai.treep.domain.model.Idea
import androidx.appcompat.app.AlertDialog
import app.cards.FavoriteIdeaItem

class DeleteFavoriteAction(private val fragment: FavoritesFragment, private val idea: Idea) : Function1<Any?, Unit> {
    override fun invoke(params: Any?) {
        val dialog = params as AlertDialog
        with(fragment.presenter) {
            // Filled by the predicate so the item can be put back at its index.
            var removedItem: Any? = null
            val index = paginator.removeFirst { item ->
                ((item as? FavoriteIdeaItem)?.idea?.id == idea.id).also { found -> if (found) removedItem = item }
            }
            idea.favorite?.uuid?.let { uuid ->
                favoritesRepository.removeFavorite(uuid)
                    .observeOn(schedulersProvider.main())
                    .doOnError { restoreItem(index, removedItem, idea) }
                    .subscribe(
                        { onFavoriteRemoved(idea) },
                        { handleError(it) }
                    )
                    .let { unsubscribeOnDestroy(it) }
            }
        }
        // This runs as soon as the request is subscribed, not when it ends.
        dialog.dismiss()
    }
}
