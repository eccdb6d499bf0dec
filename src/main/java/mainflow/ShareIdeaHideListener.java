/*
 * Animation listener for the share-idea view's hide animation. Only the end event acts: it sets
 * the view GONE so the view no longer takes layout space after sliding away. Start and repeat do
 * nothing.
 */
package mainflow;

import ai.treep.app.ui.fragment.main.MainFlowFragment;

import android.view.View;
import android.view.animation.Animation;

public final class ShareIdeaHideListener implements Animation.AnimationListener {
    public final MainFlowFragment fragment;

    public ShareIdeaHideListener(MainFlowFragment mainFlowFragment) {
        this.fragment = mainFlowFragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        View shareIdeaView = this.fragment.getBinding().shareIdeaView;
        shareIdeaView.setVisibility(View.GONE);
    }
}
