package app.favorites.handlers;

import ai.treep.R;
import ai.treep.app.ui.fragment.favorites.FavoritesFragment;
import app.cards.FavoriteIdeaItem;
import app.ui.widget.SwipeCloseListener;
import hooks.ViewHolderCreationListener;
import listitems.BaseItemAdapter;
import listitems.ItemVHFactory;
import listitems.ListItem;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import com.aitsuki.swipe.SwipeLayout;

import java.util.Objects;

/**
 * Hooks each favorite idea row into the fragment's shared swipe listener as its holder is
 * prepared.
 */
public final class FavoritesViewHolderAdapter extends ViewHolderCreationListener<ListItem<?>> {
    @Override
    public RecyclerView.ViewHolder prepareViewHolder(BaseItemAdapter<ListItem<?>> adapter, RecyclerView.ViewHolder holder, ItemVHFactory<?> itemVHFactory) {
        Intrinsics.k(itemVHFactory, "itemVHFactory");
        // Other holder types pass straight to the superclass untouched.
        if(holder instanceof FavoriteIdeaItem.FavoriteViewHolder) {
            SwipeLayout layout = (SwipeLayout)((FavoriteIdeaItem.FavoriteViewHolder)holder).view.findViewById(R.id.swipeLayout);
            SwipeCloseListener listener = fragment.singleSwipeListener;
            // An unset singleSwipeListener or a row without R.id.swipeLayout ends in an exception.
            if (listener == null) {
                Intrinsics.s("singleSwipeListener");
                throw null;
            }
            Objects.requireNonNull(layout);
            layout.p.add(listener);
        }

        super.prepareViewHolder(adapter, holder, itemVHFactory);
        return holder;
    }

    public FavoritesViewHolderAdapter(FavoritesFragment f) {
        super();
        this.fragment = f;
    }

    public final FavoritesFragment fragment;
}
