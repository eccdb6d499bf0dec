package app.ui.action;

import ai.treep.app.ui.AppActivity;
import ai.treep.app.ui.fragment.idea.IdeaFragment;
import ai.treep.app.ui.fragment.idea.IdeasFragment;
import ai.treep.domain.model.Idea;

import android.os.Build;
import android.view.WindowInsets;

import payload.ColorRewindPayload;

import com.google.android.material.snackbar.Snackbar;

import com.mikepenz.fastadapter.FastAdapter;


/**
 * Runnable that calls one of several callbacks, chosen by its kind
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Set only by the constructor overload. run() casts target and payload to the types that
     * overload took, so the constructors always keep them matched.
     */
    public final int kind;

    public final Object target;
    public final Object payload;

    public DispatchRunnable(AppActivity target, Snackbar payload) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
    }

    public DispatchRunnable(IdeaFragment target, Idea payload) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
    }

    public DispatchRunnable(IdeasFragment target, ColorRewindPayload payload) {
        this.kind = 2;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                AppActivity activity = (AppActivity) target;
                Snackbar snackbar = (Snackbar) payload;

                // getRootWindowInsets exists from API 23 and returns null while the view is
                // detached.
                if (Build.VERSION.SDK_INT >= 23) {
                    WindowInsets rootWindowInsets = activity.getWindow().getDecorView().getRootWindowInsets();

                    if (rootWindowInsets != null) {
                        snackbar.getView().onApplyWindowInsets(rootWindowInsets);
                    }
                }
                return;
            }
            case 1: {
                IdeaFragment fragment = (IdeaFragment) target;
                Idea idea = (Idea) payload;

                // The views are scrolled to the top before the presenter switches ideas; the
                // presenter logs the swipe and shows the idea after this one.
                fragment.getBinding().nestedScrollView.scrollTo(0, 0);
                fragment.getBinding().appBar.setExpanded(true);
                fragment.getPresenter().complete(idea);
                return;
            }
            case 2: {
                IdeasFragment fragment = (IdeasFragment) target;
                ColorRewindPayload payload = (ColorRewindPayload) this.payload;

                FastAdapter parentAdapter = fragment.itemAdapter.getFastAdapter();

                if (parentAdapter != null) {
                    // Passing the payload marks this as a change with a payload, so items can
                    // rebind partially.
                    parentAdapter.notifyAdapterItemRangeChanged(0, fragment.itemAdapter.getAdapterItemCount(), payload);
                }
                return;
            }
        }
    }
}
