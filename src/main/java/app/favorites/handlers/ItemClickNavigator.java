/*
 * Click handler for favorite idea items, written as a four-argument function. It only null-checks
 * the view and adapter and converts the position without using it. Its result is opening the
 * clicked idea's route through the fragment's router.
 */
package app.favorites.handlers;

import ai.treep.app.ui.fragment.favorites.FavoritesFragment;
import app.action.IdeaRoutes;
import app.cards.FavoriteIdeaItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import com.mikepenz.fastadapter.FastAdapter;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ItemClickNavigator extends Lambda<Unit> implements Function4<Object, Object, Object, Object, Unit> {
    public final FavoritesFragment fragment;

    @Override
    public Unit invoke(Object v, Object pos, Object adapter, Object item) {
        // Arguments arrive as Object, so these casts throw ClassCastException if the list calls
        // with other types.
        View view = (View) v;
        ((Number) pos).intValue();
        FastAdapter itemAdapter = (FastAdapter) adapter;
        FavoriteIdeaItem favoriteItem = (FavoriteIdeaItem) item;
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(itemAdapter, "<anonymous parameter 2>");
        Intrinsics.checkNotNullParameter(favoriteItem, "item");
        // The route is built from both the idea's id and the idea object itself, together with the
        // string plan and false.
        this.fragment.routerNavigateTo(IdeaRoutes.buildIdeaRoute$default(IdeaRoutes.INSTANCE, favoriteItem.idea.getId(), favoriteItem.idea, "plan", false, 8));
        return Unit.INSTANCE;
    }

    /**
     * Arity 4, matching the four parameters of invoke.
     */
    public ItemClickNavigator(FavoritesFragment f) { super(4);
        this.fragment = f;
    }
}
