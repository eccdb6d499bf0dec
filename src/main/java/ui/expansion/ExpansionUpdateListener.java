/*
 * Feeds each animated value into an expandable layout's expansion, so the layout follows a value
 * animation.
 */
package ui.expansion;

import android.animation.ValueAnimator;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ExpansionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ExpandableLayout expansionLayout;

    public ExpansionUpdateListener(ExpandableLayout layout) {
        expansionLayout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values, or the cast throws.
        expansionLayout.setExpansion((Float) animator.getAnimatedValue());
    }
}
