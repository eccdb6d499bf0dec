/*
 * Drives the share-idea view's show-then-hide cycle. When the show animation starts, the view
 * becomes visible. When it ends, the fragment's main handler waits 8500 ms and then starts a
 * translate animation on the view toward the bottom bar's top offset. That animation carries
 * ShareIdeaHideListener, so the view is set GONE when it finishes.
 */
package mainflow;

import app.util.AnimationFactory;

import ai.treep.app.ui.fragment.main.MainFlowFragment;

import android.view.View;
import android.view.animation.Animation;

public final class ShareIdeaShowListener implements Animation.AnimationListener {
    public final MainFlowFragment fragment;

    public ShareIdeaShowListener(MainFlowFragment mainFlowFragment) {
        this.fragment = mainFlowFragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        View shareIdeaView = this.fragment.getBinding().shareIdeaView;
        shareIdeaView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        MainFlowFragment mainFlowFragment = this.fragment;
        // bottomBar.getTop() is read when the hide animation starts, so it is 0 if the bar has
        // not been laid out yet.
        mainFlowFragment.mainHandler.postDelayed(() -> mainFlowFragment.getBinding().shareIdeaView.startAnimation(AnimationFactory.createTranslateAnimation(750L, 0L, 0.0f, 0, 0.0f, 0, 0.0f, 0, mainFlowFragment.getBinding().bottomNavigate.getTop(), 0, new ShareIdeaHideListener(mainFlowFragment), 254)), 8500L);
    }
}
