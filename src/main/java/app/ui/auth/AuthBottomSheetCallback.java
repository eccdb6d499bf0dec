/*
 * Bottom sheet callback tied to one AuthFragment, so that sheet state changes drive the end of the
 * auth flow. Slide offsets are ignored.
 */
package app.ui.auth;

import ai.treep.app.ui.fragment.auth.AuthFragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class AuthBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final AuthFragment fragment;

    public AuthBottomSheetCallback(AuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSlide(View view, float offset) {
    }

    // Collapsing closes the flow; a half-expanded sheet is pushed down to collapsed
    @Override
    public void onStateChanged(View view, int state) {
        if (state == BottomSheetBehavior.STATE_COLLAPSED)
            this.fragment.routerFinishFlow();
        else if (state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            BottomSheetBehavior<View> bottomSheetBehavior = this.fragment.bottomSheetBehavior;
            // The fragment's bottomSheetBehavior must be initialized before the sheet reaches
            // half-expanded, or a Kotlin uninitialized-property exception is thrown. The throw
            // after it is never reached.
            if (bottomSheetBehavior == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                throw null;
            }
            // Setting collapsed leads the behavior to report a collapsed state, which the first
            // branch handles by finishing the flow. Half-expanding therefore ends with the flow
            // closing.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }
}
