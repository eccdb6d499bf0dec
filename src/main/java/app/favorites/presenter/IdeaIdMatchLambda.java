package app.favorites.presenter;

import app.cards.FavoriteIdeaItem;
import ai.treep.domain.model.Idea;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import com.mikepenz.fastadapter.IItem;

public final class IdeaIdMatchLambda extends Lambda implements Function1 {
    public final Idea $idea;

    public IdeaIdMatchLambda(Idea idea) {
        super(1);
        this.$idea = idea;
    }

    @Override
    public Object invoke(Object o) {
        IItem<?> listItem = (IItem<?>) o;
        Intrinsics.checkNotNullParameter(listItem, "it");
        // The cast is unconditional: any item that is not a FavoriteIdeaItem throws
        // ClassCastException.
        return ((FavoriteIdeaItem) listItem).idea.getId() == this.$idea.getId();
    }
}
