package mainflow;

import ai.treep.app.core.presentation.SwitchedRunnable;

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
        // Shown at the start so the view is visible while the show animation runs.
        View shareIdeaView = this.fragment.getBinding().shareIdeaView;
        shareIdeaView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // After the show animation ends, SwitchedRunnable runs on the fragment's handler 8500 ms
        // (8.5 s) later.
        this.fragment.handler.postDelayed(new SwitchedRunnable(this.fragment), 8500L);
    }
}
