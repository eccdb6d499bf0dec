/*
 * A loading row for a FastAdapter list. It inflates a progress layout under its own view type and,
 * when enabled, gives the row the theme's selectable background. It also reports a fixed count
 * through ItemCounter.
 */
package app.cards;

import com.mikepenz.fastadapter.items.AbstractItem;
import ai.treep.R;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.ItemCounter;

import com.mikepenz.fastadapter.ui.utils.FastAdapterUIUtils;

import java.util.List;

public final class ProgressItem extends AbstractItem<RecyclerView.ViewHolder> implements ItemCounter {
    @SuppressWarnings({"unchecked"})
    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        // The cast holds because getViewHolder always creates a ProgressViewHolder for this item.
        ProgressViewHolder newsHolder = (ProgressViewHolder) holder;
        super.bindView(newsHolder, payloads);
        // The background is set only when the item is enabled. Otherwise the recycled holder keeps its
        // current background.
        if (isEnabled()) {
            // getSelectableBackground resolves the resource id from the row's context theme.
            holder.itemView.setBackgroundResource(FastAdapterUIUtils.getSelectableBackground(holder.itemView.getContext()));
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ProgressViewHolder(view);
    }

    /**
     * The argument is not stored, so every instance is the same loading row.
     */
    public ProgressItem(int ignored) {}

    @Override
    public int getType() {
        // A view type separate from the content items keeps these holders in their own recycling
        // pool.
        return R.id.progress_item_id;
    }

    @Override
    public int getCount() {
        // Fixed at 2 regardless of state.
        return 2;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.progress_item;
    }

    public static final class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View view) {
            super(view);
            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        }

    }
}
