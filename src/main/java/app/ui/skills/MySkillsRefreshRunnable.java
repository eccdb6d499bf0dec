/*
 * Applies one loading state to the my-skills screen when run, and the kind code picks either the
 * paging footer or the pull-to-refresh indicator.
 */
package app.ui.skills;

import ai.treep.app.ui.fragment.skill.MySkillsFragment;
import app.ui.widget.PagingScrollListener;

import com.mikepenz.fastadapter.adapters.ItemAdapter;
import app.cards.ProgressItem;

public final class MySkillsRefreshRunnable implements Runnable {

    public MySkillsRefreshRunnable(MySkillsFragment fragment, boolean loading, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.loading = loading;
    }

    // 0 updates the paging footer, anything else the pull-to-refresh indicator
    public final int kind;
    public final MySkillsFragment fragment;
    public final boolean loading;

    @Override
    public final void run() {
        if(this.kind == 0) {
            MySkillsFragment fragment = this.fragment;
            boolean loading = this.loading;
            PagingScrollListener listener = fragment.endlessRecyclerListener;
            // The listener's loading flag and the footer change together, so both reflect the same
            // state.
            listener.loading = loading;
            ItemAdapter footerAdapter = fragment.footerAdapter;
            // Clearing first keeps at most one progress item in the footer, however many times
            // loading is set to true.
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
            MySkillsFragment fragment = this.fragment;
            boolean loading = this.loading;
            // This branch leaves the footer and the listener flag as they are.
            fragment.getBinding().swipeRefreshLayout.setRefreshing(loading);
        }

    }
}
