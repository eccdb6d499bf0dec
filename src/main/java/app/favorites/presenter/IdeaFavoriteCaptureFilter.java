/*
 * Predicate that stores every item it is asked about in the shared holder before testing whether
 * it is a FavoriteIdeaItem for the captured idea. When the caller stops at the first true result,
 * the holder contains that match. When the caller scans every item without a match, the holder
 * ends on the last item examined.
 */
package app.favorites.presenter;

import ai.treep.domain.model.Idea;
import app.cards.FavoriteIdeaItem;
import items.ListItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import z6.g_2;

public final class IdeaFavoriteCaptureFilter extends Lambda implements Function1<ListItem<?>, Boolean> {
    public final Idea $idea;
    public final Ref.ObjectRef<ListItem<?>> $resultHolder;

    public IdeaFavoriteCaptureFilter(Ref.ObjectRef<ListItem<?>> itemHolder, Idea idea) {
        super(1);
        this.$resultHolder = itemHolder;
        this.$idea = idea;
    }

    @Override
    public Boolean invoke(ListItem<?> listItem) {
        ListItem<?> item = listItem;
        g_2.k(item, "it");
        // Assigned before the test, so even items that do not match overwrite the holder.
        this.$resultHolder.element = item;
        return Boolean.valueOf((item instanceof FavoriteIdeaItem) && ((FavoriteIdeaItem) item).idea.getId() == this.$idea.getId());
    }
}
