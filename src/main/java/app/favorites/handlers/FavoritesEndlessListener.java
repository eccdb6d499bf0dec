/*
 * Paging scroll listener for the favorites list. When the base class asks for more items, it posts
 * a task to the fragment's root view, and that task has the presenter's paginator load the next
 * page. The loading runs on a later pass of the UI thread, not inside the scroll callback.
 */
package app.favorites.handlers;

import com.mikepenz.fastadapter.adapters.ItemAdapter;
import app.paging.Paginator;
import kotlin.jvm.internal.Intrinsics;
import ai.treep.app.ui.fragment.favorites.FavoritesFragment;
import app.ui.widget.PagingScrollListener;
import app.cards.ProgressItem;
import kotlin.reflect.KProperty;

import android.view.ViewGroup;

public final class FavoritesEndlessListener extends PagingScrollListener {
    public final FavoritesFragment fragment;

    @Override
    public void onLoadMore() {
        FavoritesFragment owner = this.fragment;
        ViewGroup container = owner.getBinding5().rootView;
        owner = this.fragment;
        Runnable runnable = () -> {
            Paginator favoritesPaginator = fragment.getPresenter().paginator;
            // A null paginator fails here, as an uninitialized property.
            if (favoritesPaginator != null) {
                favoritesPaginator.loadNext();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("paginator");
                throw null;
            }
        };
        // Posting defers loadNext until after the current scroll callback returns. The runnable
        // reads the paginator when it runs, not when it is posted.
        container.post(runnable);
    }

    public FavoritesEndlessListener(FavoritesFragment f, ItemAdapter<ProgressItem> adapter) {
        super(adapter);
        this.fragment = f;
    }
}
