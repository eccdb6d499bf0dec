/*
 * Applies a filter picked from the favorites filter popup. It logs the choice to analytics, saves
 * the position through the presenter, reveals the search area if it is hidden and closes the
 * popup.
 */
package app.favorites.handlers;

import ai.treep.app.ui.fragment.favorites.FavoritesFragment;
import ai.treep.domain.model.type.FilterFavoritesMetricType;
import app.metrics.AnalyticsEvent;
import kotlin.Pair;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

public final class FilterItemClickListener implements AdapterView.OnItemClickListener {
    public final FavoritesFragment fragment;
    public final ListPopupWindow popupMenu;

    @Override
    public final void onItemClick(AdapterView parent, View v, int pos, long l) {
        FavoritesFragment owner = this.fragment;
        ListPopupWindow menu = this.popupMenu;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(menu, "$popupMenu");
        // The analytics value comes from the metric type for this position, and getByCodeOrDefault
        // supplies a fallback for positions without a code of their own.
        owner.getAnalytics().logEvent(AnalyticsEvent.FAVORITES_CHANGE_FILTER, new Pair("filter", FilterFavoritesMetricType.Companion.getByCodeOrDefault(pos).getValue()));
        // The raw list position is what the presenter saves, the same number used as the metric
        // code above.
        owner.getPresenter().savePositionFilter(pos);
        View container = owner.getBinding5().searchContainer;
        Intrinsics.checkNotNullExpressionValue(container, "binding.searchContainer");
        // 0 is View.VISIBLE, so showSearch runs only when the container is invisible or gone.
        boolean isVisible = container.getVisibility() == 0;
        if(!isVisible) owner.showSearch();
        // Dismissed last, after the filter has been logged and saved.
        menu.dismiss();
    }

    public FilterItemClickListener(FavoritesFragment f, ListPopupWindow p) {
        super();
        this.fragment = f;
        this.popupMenu = p;
    }
}
