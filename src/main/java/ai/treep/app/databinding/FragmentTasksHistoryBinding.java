/*
 * Inflates fragment_tasks_history and binds its close button, history list, pull-to-refresh
 * wrapper and the empty and error placeholders. Both inflate overloads funnel into bind, which
 * resolves each id in turn and builds the binding only when all of them resolve. The outer
 * LinearLayout is kept as rootLayout. Every field is final and set once, so a binding keeps
 * pointing at the views it was created from.
 */
package ai.treep.app.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.ZeroView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import l.b0.a;

public final class FragmentTasksHistoryBinding implements a {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MaterialButton closeButton;
    @NonNull
    public final ZeroView emptyZeroView;
    @NonNull
    public final ZeroView errorZeroView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * bind passes the same LinearLayout as both rootView and rootLayout, and the rootLayout field
     * receives it.
     */
    public FragmentTasksHistoryBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton closeButton, @NonNull LinearLayout rootLayout, @NonNull ZeroView emptyZeroView, @NonNull ZeroView errorZeroView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView titleTextView) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.emptyZeroView = emptyZeroView;
        this.errorZeroView = errorZeroView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static FragmentTasksHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached tree for the caller to place.
        return FragmentTasksHistoryBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTasksHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here keeps the inflater from attaching, so attaching happens only through
        // addView. Passing true with a null parent fails at that call.
        View root = inflater.inflate(R.layout.fragment_tasks_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentTasksHistoryBinding.bind(root);
    }

    @NonNull
    public static FragmentTasksHistoryBinding bind(@NonNull View view) {
        int id = R.id.closeButton;
        MaterialButton closeButton = view.findViewById(id);
        if (closeButton != null) {
            // The cast comes after the close button lookup, so a missing close button is reported
            // before a root of the wrong type is noticed.
            LinearLayout rootLayout = (LinearLayout) view;
            id = R.id.emptyZeroView;
            ZeroView emptyZeroView = view.findViewById(id);
            if (emptyZeroView != null) {
                id = R.id.errorZeroView;
                ZeroView errorZeroView = view.findViewById(id);
                if (errorZeroView != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = view.findViewById(id);
                    if (recyclerView != null) {
                        id = R.id.swipeRefreshLayout;
                        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(id);
                        if (swipeRefreshLayout != null) {
                            id = R.id.titleTextView;
                            AppCompatTextView titleTextView = view.findViewById(id);
                            if (titleTextView != null) {
                                return new FragmentTasksHistoryBinding((LinearLayout) view, closeButton, rootLayout, emptyZeroView, errorZeroView, recyclerView, swipeRefreshLayout, titleTextView);
                            }
                        }
                    }
                }
            }
        }
        // id names the first unresolved view. For example, if recyclerView is found but
        // swipeRefreshLayout is not, the message carries the resource name of
        // R.id.swipeRefreshLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
