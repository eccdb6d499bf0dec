/*
 * Watches the favorites search field. Each edit toggles the clear button at once and schedules a
 * search one second later, cancelling any search still pending. When the delayed search runs, it
 * normalizes the text with nullIfEmpty. Only if the result differs from the presenter's current
 * query does it store the new query, reload through the paginator and log a search event. The
 * queue is cleared on every change, so a burst of typing leads to one search.
 */
package app.favorites.handlers;

import ai.treep.app.ui.fragment.favorites.FavoritesFragment;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import ai.treep.app.presentation.favorites.FavoritesPresenter;
import app.metrics.AnalyticsEvent;
import app.paging.Paginator;
import app.util.DataHelpers;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {
    public final FavoritesFragment fragment;
    /**
     * The handler is bound to the main looper, so the delayed search works on the presenter from
     * the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public SearchTextWatcher(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        View clearButton = this.fragment.getBinding5().searchClearButton;
        Intrinsics.checkNotNullExpressionValue(clearButton, "binding.searchClearButton");
        boolean hasText = false;
        if (editable != null) {
            // Visibility 0 is VISIBLE and 8 is GONE, so the clear button takes no space while the
            // field is empty or the Editable is null.
            if ((editable.toString().length() > 0 ? 1 : null) != null) {
                hasText = true;
            }
        }
        clearButton.setVisibility(hasText ? 0 : 8);
        // Debounce: only the last change within one second is dispatched
        this.handler.removeCallbacksAndMessages(null);
        // The Editable is captured and turned into text only when the delay ends.
        this.handler.postDelayed(() -> search(this.fragment, editable), 1000);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    private static void search(FavoritesFragment fragment, Editable editable) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FavoritesPresenter presenter = fragment.getPresenter();
        String query = null;
        if (editable != null) {
            query = editable.toString();
        }
        // The text is compared after nullIfEmpty, so an unchanged query does
        // nothing. A changed query restarts the paginator when nothing is loaded and
        // refreshes it otherwise. The analytics event carries the raw text, which may be
        // null.
        if (!Intrinsics.areEqual(presenter.searchQuery, DataHelpers.nullIfEmpty(query))) {
            // Clearing the field makes the query null, so going from "tea" to empty counts as a
            // change and reloads the list.
            presenter.searchQuery = DataHelpers.nullIfEmpty(query);
            Paginator paginator = presenter.paginator;
            // The presenter's paginator must be set before the first search runs, or this throws.
            if (paginator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paginator");
                throw null;
            }
            // For example, searching while no items are loaded restarts paging, and searching
            // while items are shown refreshes them instead.
            if (paginator.getCurrentData().size() == 0) {
                paginator = presenter.paginator;
                if (paginator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paginator");
                    throw null;
                }
                paginator.restart();
            } else {
                paginator = presenter.paginator;
                if (paginator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paginator");
                    throw null;
                }
                paginator.refresh();
            }
            presenter.getAnalytics().logEvent(AnalyticsEvent.FAVORITES_SEARCH, new Pair<>("query", query));
            return;
        }
        return;
    }
}
