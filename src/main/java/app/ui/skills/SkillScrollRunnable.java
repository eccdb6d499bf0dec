/*
 * Performs one of three view actions on the skill screen, chosen by the kind code. It either
 * collapses the app bar and scrolls so the activity container sits just under it, expands the app
 * bar and scrolls back to the top, or shows the loading shimmer.
 */
package app.ui.skills;

import ai.treep.app.ui.fragment.skill.SkillFragment;

import androidx.core.widget.NestedScrollView;
import com.ethanhua.skeleton.ViewSkeletonScreen;

public final class SkillScrollRunnable implements Runnable {
    public SkillScrollRunnable(SkillFragment fragment, int i) {
        kind = i;
        this.fragment = fragment;
    }

    // 0 scrolls down to the anchor section, 1 back to the top, anything else starts the shimmer
    public final int kind;
    public final SkillFragment fragment;

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                SkillFragment fragment = this.fragment;
                fragment.getBinding().appBar.setExpanded(false, true);
                NestedScrollView result = fragment.getBinding().nestedScrollView;
                int top = fragment.getBinding().nestedScrollView.getTop();
                // The target scroll is the container's top plus the scroll view's top minus the
                // app bar's bottom; tops of 900 and 0 with a bottom of 200 give 700.
                int toTop = fragment.getBinding().layoutContainerActivity.getTop() + top - fragment.getBinding().appBar.getBottom();
                int scrollX = result.getScrollX();
                int toViewX = 0 - scrollX;
                int scrollY = result.getScrollY();
                // smoothScrollBy takes deltas, so the current position is subtracted: at scrollY
                // 300 the example scrolls by 400 over 250 ms.
                int toViewY = toTop - scrollY;
                result.smoothScrollBy(toViewX, toViewY, 250);
                break;
            }
            case 1: {
                final SkillFragment fragment = this.fragment;
                fragment.getBinding().appBar.setExpanded(true, true);
                final NestedScrollView result2 = fragment.getBinding().nestedScrollView;
                int toViewX2 = 0 - result2.getScrollX();
                int scrollY2 = result2.getScrollY();
                // Scrolling by minus the current offsets ends at x 0, y 0.
                int toTop2 = 0 - scrollY2;
                int duration = 250;
                result2.smoothScrollBy(toViewX2, toTop2, duration);
                break;
            }
            default: {
                SkillFragment fragment = this.fragment;
                ViewSkeletonScreen shimmer = fragment.getShimmer();
                // With no shimmer set, this kind does nothing.
                if (shimmer != null) {
                    shimmer.show();
                    break;
                }
            }
        }
    }
}
