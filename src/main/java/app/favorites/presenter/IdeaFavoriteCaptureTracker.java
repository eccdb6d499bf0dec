package app.favorites.presenter;

import ai.treep.domain.model.Idea;
import app.cards.FavoriteIdeaItem;
import com.mikepenz.fastadapter.IItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

/**
 * Predicate that writes each tested item into the holder before testing it. After a scan the
 * holder has the last item seen, not necessarily the matching one.
 */
public final class IdeaFavoriteCaptureTracker extends Lambda<Boolean> implements Function1<IItem<?>, Boolean> {
    public final Idea $idea;
    public final Ref.ObjectRef<IItem<?>> $resultHolder;

    public IdeaFavoriteCaptureTracker(Ref.ObjectRef<IItem<?>> itemHolder, Idea idea) {
        super(1);
        this.$resultHolder = itemHolder;
        this.$idea = idea;
    }

    @Override
    public Boolean invoke(IItem<?> listItem) {
        IItem<?> item = listItem;
        Intrinsics.checkNotNullParameter(item, "it");
        this.$resultHolder.element = item;
        // Only a FavoriteIdeaItem whose idea id equals the captured idea's id matches.
        return Boolean.valueOf((item instanceof FavoriteIdeaItem) && ((FavoriteIdeaItem) item).idea.getId() == this.$idea.getId());
    }
}
