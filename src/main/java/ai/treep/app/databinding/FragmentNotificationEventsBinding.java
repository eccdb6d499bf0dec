/*
 * Binds the views of the fragment_notification_events layout: a close button, two zero views, a
 * list and its refresh container. Both inflate overloads build the tree and call bind. bind checks
 * the required IDs in order and throws, naming the first one that is absent. getRoot returns the
 * same LinearLayout that bind received.
 */
package ai.treep.app.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.ZeroView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class FragmentNotificationEventsBinding implements ViewBinding {

    public final MaterialButton closeButton;
    /**
     * The root view itself, cast in bind; getRoot hands back this same object.
     */
    public final LinearLayout rootLayout;
    public final ZeroView emptyZeroView;
    public final ZeroView errorZeroView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public FragmentNotificationEventsBinding(LinearLayout rootView, MaterialButton closeButton, LinearLayout rootLayout, ZeroView emptyZeroView, ZeroView errorZeroView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView titleTextView) {
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.emptyZeroView = emptyZeroView;
        this.errorZeroView = errorZeroView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static FragmentNotificationEventsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed with attachToRoot false so the root gets layout params suited to it,
     * and addView then attaches the root only when asked. A true attachToParent needs a non-null
     * parent.
     */
    public static FragmentNotificationEventsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_notification_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id before its lookup, so a failure leaves the missing view's ID in id. A view
     * with a matching ID but the wrong type throws ClassCastException from the typed findViewById
     * instead.
     */
    public static FragmentNotificationEventsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.closeButton;
            MaterialButton closeButton = rootView.findViewById(id);
            if (closeButton != null) {
                // Requires the root to be a LinearLayout; this cast runs only after closeButton
                // has been found.
                LinearLayout rootLayout = (LinearLayout) rootView;
                id = R.id.emptyZeroView;
                ZeroView emptyZeroView = rootView.findViewById(id);
                if (emptyZeroView != null) {
                    id = R.id.errorZeroView;
                    ZeroView errorZeroView = rootView.findViewById(id);
                    if (errorZeroView != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = rootView.findViewById(id);
                        if (recyclerView != null) {
                            id = R.id.swipeRefreshLayout;
                            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
                            if (swipeRefreshLayout != null) {
                                id = R.id.titleTextView;
                                AppCompatTextView titleTextView = rootView.findViewById(id);
                                if (titleTextView != null) {
                                    // Reached only when every lookup succeeded, including
                                    // titleTextView, which bind requires like the other views.
                                    return new FragmentNotificationEventsBinding((LinearLayout) rootView, closeButton, rootLayout, emptyZeroView, errorZeroView, recyclerView, swipeRefreshLayout, titleTextView);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if recyclerView is missing, id holds R.id.recyclerView and the message ends
        // in id/recyclerView.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
