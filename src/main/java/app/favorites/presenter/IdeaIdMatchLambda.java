/*
 * Predicate that is true when a list item's idea has the same id as the captured idea.
 * AddToPaginatorLambda passes it to the paginator with the re-added item.
 */
package app.favorites.presenter;

import app.cards.FavoriteIdeaItem;
import ai.treep.domain.model.Idea;

import functions.Callback1;

import internal.Lambda;

import intrinsics.Intrinsics;

import list.ListItem;

public final class IdeaIdMatchLambda extends Lambda implements Callback1 {
    public final Idea $idea;

    public IdeaIdMatchLambda(Idea idea) {
        super(1);
        this.$idea = idea;
    }

    @Override
    public Object invoke(Object o) {
        ListItem<?> listItem = (ListItem<?>) o;
        Intrinsics.checkNotNullParameter(listItem, "it");
        // The cast assumes every tested item is a FavoriteIdeaItem; any other ListItem type throws
        // ClassCastException.
        return ((FavoriteIdeaItem) listItem).idea.getId() == this.$idea.getId();
    }
}
