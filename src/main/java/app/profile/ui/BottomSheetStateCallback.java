/*
 * Links the profile menu's bottom sheet to navigation. When the sheet collapses, the flow
 * finishes; when it reaches half-expanded, it is pushed down to collapsed.
 */
package app.profile.ui;

import ai.treep.app.ui.fragment.profile.ProfileMenuFragment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final ProfileMenuFragment fragment;

    @Override
    public final void onStateChanged(View view, int i) {
        // 4 and 6 are BottomSheetBehavior.STATE_COLLAPSED and STATE_HALF_EXPANDED; other states
        // are ignored. A drag to half-expanded sets collapsed, which calls this method again with
        // 4 and so finishes the flow.
        if(i != 4) {
            if(i == 6) {
                BottomSheetBehavior<View> bottomSheetBehavior = this.fragment.bottomSheetBehavior;
                if(bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    return;
                } else {
                    // The fragment's behavior field is late-initialized; reaching half-expanded
                    // before it is set throws here.
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                    throw null;
                }
            } else {
                return;
            }
        } else {
            this.fragment.routerFinishFlow();
            return;
        }
    }

    @Override
    public final void onSlide(View view, float f) {
    }

    public BottomSheetStateCallback(ProfileMenuFragment profileMenuFragment) {
        this.fragment = profileMenuFragment;
    }
}
