/*
 * Collapses the expandable action bar after enough downward scrolling and expands it on upward
 * scrolling or near the top. A running scroll total is kept between calls.
 */
package app.ui.skills;

import ai.treep.app.ui.fragment.skill.MySkillsFragment;

import androidx.recyclerview.widget.RecyclerView;

public final class MySkillsScrollListener extends RecyclerView.OnScrollListener {

    public MySkillsScrollListener(MySkillsFragment fragment) {
        this.fragment = fragment;
    }

    public final MySkillsFragment fragment;
    // Scroll distance collected since the button was last toggled
    public int scrollAccumulator;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Positive dy means scrolling toward the end of the list.
        if(dy > 0) {
            MySkillsFragment fragment = this.fragment;
            if(fragment.getBinding().expandableLayoutActionBar.isExpanded()) {
                this.scrollAccumulator += dy;
                // Collapsing needs at least 300 of list offset and 300 of collected distance, so a
                // short flick deep in the list does not hide the bar at once.
                if(recyclerView.computeVerticalScrollOffset() >= 300 && this.scrollAccumulator >= 300) {
                    this.fragment.getBinding().expandableLayoutActionBar.setExpanded(false, true);
                    this.scrollAccumulator = 0;
                }
                return;
            }
        }

        if(dy < 0) {
            MySkillsFragment fragment = this.fragment;
            if(!fragment.getBinding().expandableLayoutActionBar.isExpanded()) {
                this.scrollAccumulator += dy;
                // Either condition expands the bar: being within 300 of the top, or collecting
                // more than 300 of upward distance, for example -120 then -200 giving -320.
                if(recyclerView.computeVerticalScrollOffset() < 300 || this.scrollAccumulator < -300) {
                    this.fragment.getBinding().expandableLayoutActionBar.setExpanded(true, true);
                    this.scrollAccumulator = 0;
                }
            }
        }

    }
}
