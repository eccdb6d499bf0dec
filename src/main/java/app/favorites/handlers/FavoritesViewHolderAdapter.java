/*
 * Hooks view-holder creation for the favorites list so that each favorite card's swipe layout gets
 * the fragment's swipeLayoutHelper as a listener. All rows therefore report to the same listener
 * object. Other holder types go straight to the base implementation.
 */
package app.favorites.handlers;

import ai.treep.R;
import ai.treep.app.ui.fragment.favorites.FavoritesFragment;
import app.cards.FavoriteIdeaItem;
import app.ui.widget.SwipeCloseListener;
import com.mikepenz.fastadapter.listeners.OnCreateViewHolderListenerImpl;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItemVHFactory;
import com.mikepenz.fastadapter.IItem;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import com.aitsuki.swipe.SwipeLayout;

import java.util.Objects;

public final class FavoritesViewHolderAdapter extends OnCreateViewHolderListenerImpl<IItem<?>> {
    @Override
    public RecyclerView.ViewHolder onPostCreateViewHolder(FastAdapter<IItem<?>> adapter, RecyclerView.ViewHolder holder, IItemVHFactory<?> itemVHFactory) {
        Intrinsics.checkNotNullParameter(itemVHFactory, "itemVHFactory");
        // Only favorite cards carry a swipeLayout; other holder types skip registration.
        if(holder instanceof FavoriteIdeaItem.FavoriteViewHolder) {
            SwipeLayout layout = (SwipeLayout)((FavoriteIdeaItem.FavoriteViewHolder)holder).view.findViewById(R.id.swipeLayout);
            SwipeCloseListener listener = fragment.swipeLayoutHelper;
            // A helper that has not been set yet fails here with an uninitialized-property error
            // named singleSwipeListener.
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("singleSwipeListener");
                throw null;
            }
            // Throws NullPointerException if the card layout has no view with the swipeLayout id.
            Objects.requireNonNull(layout);
            layout.addListener(listener);
        }

        // Base handling runs after the listener is attached, and the same holder is returned.
        super.onPostCreateViewHolder(adapter, holder, itemVHFactory);
        return holder;
    }

    public FavoritesViewHolderAdapter(FavoritesFragment f) {
        super();
        this.fragment = f;
    }

    public final FavoritesFragment fragment;
}
