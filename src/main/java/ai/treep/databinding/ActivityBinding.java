/*
 * View binding for the activity layout. inflate loads R.layout.activity and hands the view to
 * bind, which looks up the flow container, purchase-progress label, snackbar container and
 * confetti view by id in a fixed order. bind throws on the first view it cannot find. The result
 * exposes the label and the snackbar container and returns the inflated WindowInsetsFrameLayout as
 * its root.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.core.ui.view.WindowInsetsFrameLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ideas.core.IdeaUtils;

import androidx.viewbinding.ViewBinding;

import nl.dionsegijn.konfetti.KonfettiView;

public final class ActivityBinding implements ViewBinding {
    public final AppCompatTextView purchaseInProgressLabel;
    public final CoordinatorLayout snackbarContainer;

    private final WindowInsetsFrameLayout rootView;

    public ActivityBinding(WindowInsetsFrameLayout windowInsetsFrameLayout, WindowInsetsFrameLayout windowInsetsFrameLayout2, WindowInsetsFrameLayout windowInsetsFrameLayout3, AppCompatTextView appCompatTextView, CoordinatorLayout coordinatorLayout, KonfettiView konfettiView) {
        this.rootView = windowInsetsFrameLayout;
        this.purchaseInProgressLabel = appCompatTextView;
        this.snackbarContainer = coordinatorLayout;
    }

    public static ActivityBinding bind(View view) {
        int id;
        // Each lookup is nested inside the previous one's success. On a failure, id holds the id
        // of the first missing view, and the exception then names it.
        WindowInsetsFrameLayout windowInsetsFrameLayout = (WindowInsetsFrameLayout) IdeaUtils.findViewByIdRecursive(view, R.id.flowContainer);
        if (windowInsetsFrameLayout != null) {
            // The root itself is cast here. A layout whose root is not a WindowInsetsFrameLayout
            // throws ClassCastException at this point.
            WindowInsetsFrameLayout windowInsetsFrameLayout2 = (WindowInsetsFrameLayout) view;
            AppCompatTextView appCompatTextView = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(view, R.id.purchaseInProgressLabel);
            if (appCompatTextView != null) {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) IdeaUtils.findViewByIdRecursive(view, R.id.snackbarContainer);
                if (coordinatorLayout != null) {
                    KonfettiView konfettiView = (KonfettiView) IdeaUtils.findViewByIdRecursive(view, R.id.viewKonfetti);
                    if (konfettiView != null) {
                        // The cast root is passed as the first argument, which becomes rootView;
                        // the looked-up flowContainer does not.
                        return new ActivityBinding(windowInsetsFrameLayout2, windowInsetsFrameLayout, windowInsetsFrameLayout2, appCompatTextView, coordinatorLayout, konfettiView);
                    }
                    id = R.id.viewKonfetti;
                } else {
                    id = R.id.snackbarContainer;
                }
            } else {
                id = R.id.purchaseInProgressLabel;
            }
        } else {
            id = R.id.flowContainer;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // A non-null parent still supplies layout params even though attachToRoot is false.
        // Attaching happens separately below, and it needs a non-null parent when the flag is
        // true.
        View inflate = layoutInflater.inflate(R.layout.activity, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public WindowInsetsFrameLayout getRoot() {
        return rootView;
    }
}
