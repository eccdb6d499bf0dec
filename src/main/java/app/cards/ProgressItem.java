package app.cards;

import ai.treep.R;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.ItemCounter;

import java.util.List;

public final class ProgressItem extends pi.a_2 implements ItemCounter {
    @SuppressWarnings({"unchecked"})
    @Override
    public void m(RecyclerView.ViewHolder holder, List payloads) {
        // The cast holds because q always creates a ProgressViewHolder for this item.
        ProgressViewHolder newsHolder = (ProgressViewHolder) holder;
        super.m(newsHolder, payloads);
        // The background is set only when b is true. Otherwise the recycled holder keeps its
        // current background.
        if (b) {
            holder.itemView.setBackgroundResource(ti.a_2.a(holder.itemView.getContext()));
        }
    }

    @Override
    public RecyclerView.ViewHolder q(View view) {
        return new ProgressViewHolder(view);
    }

    /**
     * The argument is not used.
     */
    public ProgressItem(int ignored) {}

    @Override
    public int getType() {
        return R.id.progress_item_id;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public int p() {
        return R.layout.progress_item;
    }

    public static final class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View view) {
            super(view);
            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        }

    }
}
