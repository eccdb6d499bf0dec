package app.favorites.presenter;

import ai.treep.domain.model.Idea;
import app.cards.FavoriteIdeaItem;
import com.mikepenz.fastadapter.IItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

/**
 * Predicate that records every item it is given. Afterwards the holder has the last item tested,
 * which is the match only if the scan stops there.
 */
public final class IdeaFavoriteCaptureFilter extends Lambda<Boolean> implements Function1<IItem<?>, Boolean> {
    public final Idea $idea;
    public final Ref.ObjectRef<IItem<?>> $resultHolder;

    public IdeaFavoriteCaptureFilter(Ref.ObjectRef<IItem<?>> itemHolder, Idea idea) {
        super(1);
        this.$resultHolder = itemHolder;
        this.$idea = idea;
    }

    @Override
    public Boolean invoke(IItem<?> listItem) {
        IItem<?> item = listItem;
        Intrinsics.checkNotNullParameter(item, "it");
        this.$resultHolder.element = item;
        // Items that are not a FavoriteIdeaItem never match.
        return Boolean.valueOf((item instanceof FavoriteIdeaItem) && ((FavoriteIdeaItem) item).idea.getId() == this.$idea.getId());
    }
}
