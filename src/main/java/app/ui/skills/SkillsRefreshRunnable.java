/*
 * Applies one loading state to the skills list when run; its kind codes map the opposite way to
 * MySkillsRefreshRunnable.
 */
package app.ui.skills;

import ai.treep.app.ui.fragment.skill.SkillsFragment;
import app.ui.widget.PagingScrollListener;

import com.mikepenz.fastadapter.adapters.ItemAdapter;
import app.cards.ProgressItem;

public final class SkillsRefreshRunnable implements Runnable {
    public SkillsRefreshRunnable(SkillsFragment fragment, boolean loading, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.loading = loading;
    }

    // 0 updates the pull-to-refresh indicator, anything else the paging footer
    public final int kind;
    public final SkillsFragment fragment;
    public final boolean loading;

    @Override
    public final void run() {
        if(this.kind != 0) {
            SkillsFragment fragment = this.fragment;
            boolean loading = this.loading;
            PagingScrollListener listener = fragment.endlessRecyclerListener;
            // The listener's flag and the footer are set together, so they match.
            listener.loading = loading;
            ItemAdapter footerAdapter = fragment.footerAdapter;

            // Clearing first keeps at most one progress item, however often loading is set to
            // true.
            footerAdapter.clear();
            if(loading) {
                ItemAdapter adapter = fragment.footerAdapter;

                ProgressItem[] items = new ProgressItem[1];
                ProgressItem item = new ProgressItem(0);
                // The progress row is made non-selectable, so tapping it does not select it.
                item.setSelectable(false);
                items[0] = item;
                adapter.add(items);
            }
        } else {
            SkillsFragment fragment = this.fragment;
            boolean loading = this.loading;
            // Only the pull-to-refresh indicator changes in this branch.
            fragment.getBinding().swipeRefreshLayout.setRefreshing(loading);
        }

    }
}
