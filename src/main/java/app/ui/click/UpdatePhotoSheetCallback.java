/*
 * Reacts to state changes of the bottom sheet in the UpdatePhotoFragment it was built with.
 * Sliding is ignored, and only two states lead to calls back into that fragment.
 */
package app.ui.click;

import ai.treep.app.ui.fragment.profileedit.UpdatePhotoFragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class UpdatePhotoSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final UpdatePhotoFragment $fragment;

    public UpdatePhotoSheetCallback(UpdatePhotoFragment updatePhotoFragment) {
        this.$fragment = updatePhotoFragment;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onSlide(View view, float f) {
    }

    /**
     * Only the values 4 (STATE_COLLAPSED) and 6 (STATE_HALF_EXPANDED) lead to any action;
     * dragging, settling, expanded and hidden states pass through without effect.
     */
    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onStateChanged(View view, int i) {
        // collapsed closes the flow, half-expanded collapses the sheet
        if (i == 4) {
            this.$fragment.routerFinishFlow();
        } else if (i == 6) {
            BottomSheetBehavior<View> bottomSheetBehavior = this.$fragment.bottomSheetBehavior;
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                // bottomSheetBehavior is a late-set field, so reaching the half-expanded state
                // before the fragment assigns it throws instead of being ignored.
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                throw null;
            }
        }
    }
}
