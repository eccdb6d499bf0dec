/*
 * Reacts to scrolling in the favorites list. Each scroll event first closes any open swipe menu,
 * then hides or shows the search bar by direction. A downward move of more than 10 pixels hides a
 * visible bar with an animation. An upward move of more than 10 pixels shows a hidden bar through
 * the fragment. The fragment's swipe helper must be set before any scrolling happens.
 */
package app.favorites.handlers;

import ai.treep.app.ui.fragment.favorites.FavoritesFragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.SwipeCloseListener;

import style.ViewStyler;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritesScrollListener extends RecyclerView.OnScrollListener {
    public final FavoritesFragment fragment;

    public FavoritesScrollListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        SwipeCloseListener swipeCloseListener = this.fragment.swipeLayoutHelper;
        // An unset helper throws on the first scroll event, so the fragment must assign
        // swipeLayoutHelper before the list can scroll.
        if (swipeCloseListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("singleSwipeListener");
            throw null;
        }
        swipeCloseListener.closeOtherSwipeLayouts(null);
        super.onScrolled(recyclerView, dx, dy);
        boolean isVisible = false;
        // Hide the search bar when scrolling down, show it again when scrolling up
        if (dy > 10) {
            View searchContainer = this.fragment.getBinding5().searchContainer;
            Intrinsics.checkNotNullExpressionValue(searchContainer, "binding.searchContainer");
            // Visibility 0 is View.VISIBLE. With dy = 15 and the bar visible, the hide animation
            // plays and the method returns. With dy = 15 and the bar hidden, the code falls
            // through, fails the dy < -10 test and does nothing.
            if (searchContainer.getVisibility() == 0) {
                isVisible = true;
            }
            if (isVisible) {
                FavoritesFragment favoritesFragment = this.fragment;
                favoritesFragment.getBinding5().searchContainer.startAnimation(favoritesFragment.searchHideAnimation);
                ViewStyler.hide(favoritesFragment.getBinding5().searchContainer);
                return;
            }
        }
        // Moves from -10 to 10 inclusive change nothing. With dy = -12 and the bar hidden,
        // showSearch is called.
        if (dy < -10) {
            View searchContainer2 = this.fragment.getBinding5().searchContainer;
            Intrinsics.checkNotNullExpressionValue(searchContainer2, "binding.searchContainer");
            if (searchContainer2.getVisibility() == 0) {
                isVisible = true;
            }
            if (!isVisible) {
                this.fragment.showSearch();
            }
        }
    }
}
