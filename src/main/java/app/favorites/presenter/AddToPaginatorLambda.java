/*
 * Re-inserts a remembered list item into the favorites presenter's paginator, ignoring the
 * argument it is invoked with. The item is read from an ItemHolder at call time;
 * IdeaMatchRecordLambda writes each item it tests into a holder of this same type. The target
 * position and the idea come from construction.
 */
package app.favorites.presenter;

import app.paging.Paginator;
import ai.treep.app.presentation.favorites.FavoritesPresenter;
import ai.treep.domain.model.Idea;

import functions.Callback1;

import internal.ItemHolder;
import internal.Lambda;

import intrinsics.Intrinsics;

import list.ListItem;

import stdlib.Unit;

public final class AddToPaginatorLambda extends Lambda implements Callback1 {
    public final ItemHolder<ListItem<?>> $holder;
    public final FavoritesPresenter this$0;
    public final int $position;
    public final Idea $idea;

    public AddToPaginatorLambda(ItemHolder<ListItem<?>> itemHolder, FavoritesPresenter favoritesPresenter, int i, Idea idea) {
        super(1);
        this.$holder = itemHolder;
        this.this$0 = favoritesPresenter;
        this.$position = i;
        this.$idea = idea;
    }

    @Override
    public Object invoke(Object o) {
        // An empty holder means no item was recorded, so nothing is added and the callback simply
        // returns Unit.
        ListItem<?> listItem = this.$holder.value;
        if (listItem != null) {
            FavoritesPresenter favoritesPresenter = this.this$0;
            int i = this.$position;
            Idea idea = this.$idea;
            Paginator paginator = favoritesPresenter.paginator;
            // The paginator field can still be null here; the uninitialized-property helper then
            // throws, so the add is never reached.
            if (paginator == null) {
                Intrinsics.throwUninitializedProperty("paginator");
                throw null;
            }
            // Alongside the item and position, an IdeaIdMatchLambda is passed that tests list
            // items for the captured idea's id.
            paginator.add(listItem, i, new IdeaIdMatchLambda(idea));
        }
        return Unit.INSTANCE;
    }
}
