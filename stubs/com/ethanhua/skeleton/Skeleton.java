// Stand-in for com.ethanhua:skeleton, which no registry serves: the library's entry point.
package com.ethanhua.skeleton;

import android.view.View;

/** Starts a skeleton screen over a view. */
public final class Skeleton {
    private Skeleton() {
    }

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
