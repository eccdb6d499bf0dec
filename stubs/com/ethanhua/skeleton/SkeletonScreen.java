// Stand-in for com.ethanhua:skeleton, which no registry serves (no shimmer animation).
package com.ethanhua.skeleton;

/** A placeholder shown in place of content while it loads. */
public interface SkeletonScreen {
    void show();

    void hide();
}
