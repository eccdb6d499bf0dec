package app.favorites.presenter;

import ai.treep.domain.model.Idea;
import app.cards.FavoriteIdeaItem;
import com.mikepenz.fastadapter.IItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Id matcher passed to paginator.add for re-inserting a captured item.
 */
public final class IdeaFavoriteMatcher extends Lambda<Boolean> implements Function1<IItem<?>, Boolean> {
    public final Idea $idea;

    public IdeaFavoriteMatcher(Idea idea) {
        super(1);
        this.$idea = idea;
    }

    @Override
    public Boolean invoke(IItem<?> listItem) {
        IItem<?> item = listItem;
        Intrinsics.checkNotNullParameter(item, "it");
        // The cast has no instanceof check, so every item given must be a FavoriteIdeaItem or this
        // throws ClassCastException.
        return Boolean.valueOf(((FavoriteIdeaItem) item).idea.getId() == this.$idea.getId());
    }
}
