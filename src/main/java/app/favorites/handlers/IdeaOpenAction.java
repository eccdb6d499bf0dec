/*
 * Opens a favorite idea when its item is clicked by starting a new navigation flow hosted in
 * PlanFavoriteHostFragment, with the item's idea under the key param_idea. The host reads the same
 * key back, so both sides must use the same key.
 */
package app.favorites.handlers;

import ai.treep.app.ui.fragment.favorites.FavoritesFragment;

import android.view.View;

import app.cards.FavoriteIdeaItem;

import kotlin.Pair;
import kotlin.Unit;

import navigation.Navigation;

import com.mikepenz.fastadapter.FastAdapter;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class IdeaOpenAction extends Lambda<Unit> implements Function4<Object, Object, Object, Object, Unit> {
    public final FavoritesFragment fragment;

    public IdeaOpenAction(FavoritesFragment fragment) {
        super(4);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object viewObj, Object positionObj, Object adapterObj, Object itemObj) {
        View view = (View) viewObj;
        ((Number) positionObj).intValue();
        FastAdapter fastAdapter = (FastAdapter) adapterObj;
        FavoriteIdeaItem item = (FavoriteIdeaItem) itemObj;
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(fastAdapter, "<anonymous parameter 2>");
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the idea is forwarded; the view and position play no part in the navigation.
        this.fragment.routerStartFlow(Navigation.createFlow(Reflection.getOrCreateKotlinClass(PlanFavoriteHostFragment.class), false, new Pair<>("param_idea", item.idea)));
        return Unit.INSTANCE;
    }
}
