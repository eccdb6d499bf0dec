/*
 * Callbacks for AchievementFragment's bottom sheet, each holding the fragment or view it acts on.
 * Opening and closing both run through the sheet's state. LayoutPostRunnable expands the sheet and
 * ToolbarClickListener collapses it. BottomSheetStateListener turns the collapsed or hidden state
 * into navigateBack, so a tap outside closes the screen only after the collapse.
 */
package core.shared.app.ui.fragment.achievement

import ai.treep.app.ui.fragment.achievements.AchievementFragment
import android.view.View
import android.view.animation.Animation
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** The sheet, once collapsed or hidden, closes its screen on the router it was opened on. */
class BottomSheetStateListener(private val fragment: AchievementFragment) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Expanded, dragging and settling states are ignored, including the expansion set by
        // LayoutPostRunnable.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) fragment.navigateBack()
    }

    /**
     * Slide progress is not followed.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}

/** The sheet is laid out: it opens. */
class LayoutPostRunnable(private val fragment: AchievementFragment) : Runnable {
    override fun run() {
        fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}

/** A tap outside the sheet closes it. */
class ToolbarClickListener(private val fragment: AchievementFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}

/** Loading has gone on for a while: the skeleton shows. */
class ShowLoadingRunnable(private val fragment: AchievementFragment) : Runnable {
    override fun run() {
        // When the fragment has no skeleton view, nothing happens.
        fragment.skeleton?.show()
    }
}

/** The badge's animation has played: it ends. */
class HideAnimationRunnable(private val view: View, private val animation: Animation) : Runnable {
    override fun run() {
        // Identity check: if another animation was started on the view since, it is left running.
        if (view.animation === animation) view.clearAnimation()
    }
}
