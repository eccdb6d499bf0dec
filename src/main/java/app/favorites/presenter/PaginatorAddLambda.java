/*
 * Error callback that ignores its throwable and re-adds a previously captured list item to the
 * presenter's paginator. It uses the remembered position and passes an IdeaFavoriteMatcher for the
 * captured idea along with the item. The holder is the same Ref type that the capture filters
 * fill; when it is still empty, the callback does nothing.
 */
package app.favorites.presenter;

import ai.treep.app.presentation.favorites.FavoritesPresenter;
import ai.treep.domain.model.Idea;
import items.ListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import app.paging.Paginator;
import z6.g_2;

public final class PaginatorAddLambda extends Lambda implements Function1<Throwable, Unit> {
    public final Idea $idea;
    public final int $position;
    public final Ref.ObjectRef<ListItem<?>> $resultHolder;
    public final FavoritesPresenter this$0;

    public PaginatorAddLambda(Ref.ObjectRef<ListItem<?>> itemHolder, FavoritesPresenter favoritesPresenter, int position, Idea idea) {
        super(1);
        this.$resultHolder = itemHolder;
        this.this$0 = favoritesPresenter;
        this.$position = position;
        this.$idea = idea;
    }

    @Override
    public Unit invoke(Throwable throwable) {
        ListItem<?> listItem = this.$resultHolder.element;
        // A null holder means no item was captured, so there is nothing to restore.
        if (listItem != null) {
            FavoritesPresenter favoritesPresenter = this.this$0;
            int position = this.$position;
            Idea idea = this.$idea;
            Paginator paginator = favoritesPresenter.paginator;
            // If the paginator field is still null, this branch ends with throw null, which raises
            // a NullPointerException instead of adding.
            if (paginator == null) {
                g_2.s("paginator");
                throw null;
            }
            // puts the captured item back at its old position
            paginator.add(listItem, position, new IdeaFavoriteMatcher(idea));
        }
        return Unit.INSTANCE;
    }
}
