/*
 * Predicate over adapter items that matches only a FavoriteIdeaItem whose idea id equals the
 * captured idea's id; every other item type yields false.
 */
package app.favorites.presenter;

import ai.treep.domain.model.Idea;
import app.cards.FavoriteIdeaItem;
import com.mikepenz.fastadapter.IItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteOfIdeaFilter extends Lambda<Boolean> implements Function1<IItem<?>, Boolean> {
    public final Idea $idea;

    public FavoriteOfIdeaFilter(Idea idea) {
        super(1);
        this.$idea = idea;
    }

    @Override
    public Boolean invoke(IItem<?> listItem) {
        IItem<?> item = listItem;
        Intrinsics.checkNotNullParameter(item, "it");
        // The instanceof test short-circuits before the cast, so items of other types return false
        // instead of throwing ClassCastException.
        return Boolean.valueOf((item instanceof FavoriteIdeaItem) && ((FavoriteIdeaItem) item).idea.getId() == this.$idea.getId());
    }
}
