/*
 * Predicate over list items that also stores each item it is given into a shared ItemHolder. A
 * caller can then read the item back, as AddToPaginatorLambda does with its holder.
 */
package app.favorites.presenter;

import app.cards.FavoriteIdeaItem;
import ai.treep.domain.model.Idea;

import functions.Callback1;

import internal.ItemHolder;
import internal.Lambda;

import intrinsics.Intrinsics;

import list.ListItem;

public final class IdeaMatchRecordLambda extends Lambda implements Callback1 {
    public final Idea $idea;
    public final ItemHolder<ListItem<?>> $holder;

    public IdeaMatchRecordLambda(ItemHolder<ListItem<?>> itemHolder, Idea idea) {
        super(1);
        this.$holder = itemHolder;
        this.$idea = idea;
    }

    @Override
    public Object invoke(Object o) {
        ListItem<?> listItem = (ListItem<?>) o;
        Intrinsics.checkNotNullParameter(listItem, "it");
        // Stored before the test, so the holder ends up with the last item tested, matching or
        // not; it keeps the match only if the caller stops at the first true result.
        this.$holder.value = listItem;
        // Unlike IdeaIdMatchLambda, items that are not FavoriteIdeaItem give false instead of
        // failing a cast.
        return (listItem instanceof FavoriteIdeaItem) && ((FavoriteIdeaItem) listItem).idea.getId() == this.$idea.getId();
    }
}
