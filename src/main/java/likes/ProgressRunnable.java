/*
 * A Runnable that applies one progress change to UserIdeaLikedFragment when run. show picks on or
 * off, and mode picks which indicator.
 */
package likes;

import ai.treep.app.ui.fragment.profile.UserIdeaLikedFragment;

import app.cards.ProgressItem;

/**
 * mode 0 shows or hides the progress row under the liked ideas and holds back paging while it
 * shows; any other mode sets the pull-to-refresh indicator.
 */
public final class ProgressRunnable implements Runnable {
    public final UserIdeaLikedFragment fragment;
    public final boolean show;
    public final int mode;

    public ProgressRunnable(UserIdeaLikedFragment fragment, boolean show, int mode) {
        this.fragment = fragment;
        this.show = show;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 0) {
            fragment.endlessRecyclerListener.loading = show;
            // Cleared before adding, so repeated show calls leave a single progress row, and a
            // hide leaves none.
            fragment.footerAdapter.clear();
            if (show) {
                ProgressItem item = new ProgressItem(2);
                item.setSelectable(false);
                fragment.footerAdapter.add(item);
            }
        } else {
            // Any mode other than 0, such as 1, drives the swipe-refresh spinner and leaves the
            // footer and the loading flag untouched.
            fragment.getBinding().swipeRefreshLayout.setRefreshing(show);
        }
    }
}
