package app.favorites.presenter;

import app.paging.Paginator;
import ai.treep.app.presentation.favorites.FavoritesPresenter;
import ai.treep.domain.model.Idea;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import com.mikepenz.fastadapter.IItem;

import kotlin.Unit;

public final class AddToPaginatorLambda extends Lambda implements Function1 {
    public final ObjectRef<IItem<?>> $holder;
    public final FavoritesPresenter this$0;
    public final int $position;
    public final Idea $idea;

    public AddToPaginatorLambda(ObjectRef<IItem<?>> itemHolder, FavoritesPresenter favoritesPresenter, int i, Idea idea) {
        super(1);
        this.$holder = itemHolder;
        this.this$0 = favoritesPresenter;
        this.$position = i;
        this.$idea = idea;
    }

    @Override
    public Object invoke(Object o) {
        IItem<?> listItem = this.$holder.element;
        // If nothing was recorded, nothing is added.
        if (listItem != null) {
            FavoritesPresenter favoritesPresenter = this.this$0;
            int i = this.$position;
            Idea idea = this.$idea;
            Paginator paginator = favoritesPresenter.paginator;
            // The paginator is set after construction; reaching here before that throws rather
            // than adding.
            if (paginator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paginator");
                throw null;
            }
            paginator.add(listItem, i, new IdeaIdMatchLambda(idea));
        }
        return Unit.INSTANCE;
    }
}
