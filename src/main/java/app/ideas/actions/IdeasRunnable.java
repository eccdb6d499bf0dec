/*
 * One Runnable class runs one of four ideas-screen steps, chosen by the type code given at
 * construction. Type 0 makes the cards fully transparent, and type 1 hides the error zero view.
 * Type 2 starts the shimmer and marks the fragment as loading. Any other type loads the next page
 * for the presenter's current idea type.
 */
package app.ideas.actions;

import ai.treep.app.presentation.idea.IdeasPresenter;
import ai.treep.app.ui.fragment.idea.IdeasFragment;
import ai.treep.app.ui.view.ZeroView;
import app.paging.Paginator;
import shimmer.ShimmerController;

public final class IdeasRunnable implements Runnable {
    public final IdeasFragment fragment;
    public final int type;

    public IdeasRunnable(IdeasFragment ideasFragment, int type) {
        this.type = type;
        if (type != 1) {
            if (type != 2) {
                this.fragment = ideasFragment;
            } else {
                this.fragment = ideasFragment;
            }
        } else {
            this.fragment = ideasFragment;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        IdeasFragment ideasFragment = this.fragment;
        switch (type) {
            case 0:
                // An alpha of 0.0f leaves the cards in place but invisible.
                ideasFragment.setCardsAlpha(0.0f);
                break;
            case 1:
                ZeroView errorZeroView = ideasFragment.getBinding().errorZeroView;
                errorZeroView.hide(false);
                break;
            case 2:
                ShimmerController shimmerController = ideasFragment.shimmerController;
                // The shimmer controller may be absent; isLoading is set to true either way.
                if (shimmerController != null) {
                    shimmerController.start();
                }
                ideasFragment.isLoading = true;
                break;
            default:
                IdeasPresenter presenter = ideasFragment.getPresenter();
                // The paginator is picked by the presenter's current idea type, so the next page
                // belongs to the list being shown.
                Paginator paginator = presenter.getPaginator(presenter.ideaType);
                // No paginator for the current type means no page is requested.
                if (paginator != null) {
                    paginator.loadNext();
                }
                break;
        }
    }
}
