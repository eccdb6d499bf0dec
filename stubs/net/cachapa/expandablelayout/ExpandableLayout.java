/*
 * Stand-in for net.cachapa.expandablelayout.ExpandableLayout (no registry serves it): a FrameLayout
 * that shows the given fraction (0..1) of its content's height. It starts fully expanded.
 */
package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private float expansion = 1f;
    private boolean expanded = true;
    private ValueAnimator animator;

    /**
     * The attributes are ignored, so el_expanded, el_duration and orientation have no effect and
     * the layout always starts expanded, where the library starts collapsed unless el_expanded is
     * set.
     */
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpansion(float expansion) {
        if (this.expansion == expansion) return;
        this.expansion = expansion;
        setVisibility(expansion == 0f ? GONE : VISIBLE);
        requestLayout();
    }

    /** The state last asked for, also while the animation towards it still runs. */
    public boolean isExpanded() {
        return expanded;
    }

    /** Opens or closes the content, over 300 ms when animated. */
    public void setExpanded(boolean expand, boolean animate) {
        if (expand == expanded) return;
        expanded = expand;
        if (animator != null) animator.cancel();
        float target = expand ? 1f : 0f;
        if (!animate) {
            setExpansion(target);
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(300);
        animator.addUpdateListener(a -> setExpansion((float) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
