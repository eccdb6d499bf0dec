/*
 * Writes each examined item into the shared holder and then reports whether it is a
 * FavoriteIdeaItem with the captured idea's id. The holder therefore reflects the last item the
 * caller passed in, which is the match when iteration stops on it.
 */
package app.favorites.presenter;

import ai.treep.domain.model.Idea;
import app.cards.FavoriteIdeaItem;
import items.ListItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import z6.g_2;

public final class IdeaFavoriteCaptureTracker extends Lambda implements Function1<ListItem<?>, Boolean> {
    public final Idea $idea;
    public final Ref.ObjectRef<ListItem<?>> $resultHolder;

    public IdeaFavoriteCaptureTracker(Ref.ObjectRef<ListItem<?>> itemHolder, Idea idea) {
        super(1);
        this.$resultHolder = itemHolder;
        this.$idea = idea;
    }

    @Override
    public Boolean invoke(ListItem<?> listItem) {
        ListItem<?> item = listItem;
        g_2.k(item, "it");
        // The write happens before the type and id check, so the holder changes for every call,
        // matching or not.
        this.$resultHolder.element = item;
        return Boolean.valueOf((item instanceof FavoriteIdeaItem) && ((FavoriteIdeaItem) item).idea.getId() == this.$idea.getId());
    }
}
