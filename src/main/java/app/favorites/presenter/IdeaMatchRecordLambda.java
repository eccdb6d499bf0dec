package app.favorites.presenter;

import app.cards.FavoriteIdeaItem;
import ai.treep.domain.model.Idea;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import com.mikepenz.fastadapter.IItem;

public final class IdeaMatchRecordLambda extends Lambda implements Function1 {
    public final Idea $idea;
    public final ObjectRef<IItem<?>> $holder;

    public IdeaMatchRecordLambda(ObjectRef<IItem<?>> itemHolder, Idea idea) {
        super(1);
        this.$holder = itemHolder;
        this.$idea = idea;
    }

    @Override
    public Object invoke(Object o) {
        IItem<?> listItem = (IItem<?>) o;
        Intrinsics.checkNotNullParameter(listItem, "it");
        // Written before the test, so the holder keeps the last item seen. When a search stops at
        // the first match, that is the matched item.
        this.$holder.element = listItem;
        // Items of any other type never match, but they are still recorded.
        return (listItem instanceof FavoriteIdeaItem) && ((FavoriteIdeaItem) listItem).idea.getId() == this.$idea.getId();
    }
}
