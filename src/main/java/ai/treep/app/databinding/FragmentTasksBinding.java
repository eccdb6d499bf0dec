/*
 * Inflates the fragment_tasks layout and binds its search bar, task list, pull-to-refresh wrapper,
 * empty and error placeholders, and archive and close buttons to final fields. inflate turns the
 * layout into views and hands the root to bind. bind checks each required id in a fixed order and
 * calls the constructor only when all of them resolve, so a returned binding holds no null views.
 * getRoot gives back the inflated LinearLayout itself, and all fields are set once in the
 * constructor.
 */
package ai.treep.app.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.ZeroView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class FragmentTasksBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MaterialButton buttonArchive;
    @NonNull
    public final MaterialButton buttonClose;
    @NonNull
    public final ZeroView emptyZeroView;
    @NonNull
    public final ZeroView errorZeroView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialButton searchClearButton;
    @NonNull
    public final FrameLayout searchContainer;
    @NonNull
    public final AppCompatEditText searchEditText;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * When called from bind, rootView and rootLayout are the same inflated LinearLayout. The
     * rootLayout field is what getRoot returns.
     */
    public FragmentTasksBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonArchive, @NonNull MaterialButton buttonClose, @NonNull LinearLayout rootLayout, @NonNull ZeroView emptyZeroView, @NonNull ZeroView errorZeroView, @NonNull RecyclerView recyclerView, @NonNull MaterialButton searchClearButton, @NonNull FrameLayout searchContainer, @NonNull AppCompatEditText searchEditText, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView titleTextView) {
        this.rootLayout = rootLayout;
        this.buttonArchive = buttonArchive;
        this.buttonClose = buttonClose;
        this.emptyZeroView = emptyZeroView;
        this.errorZeroView = errorZeroView;
        this.recyclerView = recyclerView;
        this.searchClearButton = searchClearButton;
        this.searchContainer = searchContainer;
        this.searchEditText = searchEditText;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the exact view bind received, cast to LinearLayout, which is the outermost view
        // of fragment_tasks.
        return rootLayout;
    }

    @NonNull
    public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned tree has no
        // parent until the caller adds it.
        return FragmentTasksBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. A non-null parent only lends its layout params here, and
        // attaching happens by hand with addView, which needs parent to be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_tasks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentTasksBinding.bind(root);
    }

    @NonNull
    public static FragmentTasksBinding bind(@NonNull View view) {
        // Each lookup first writes its id into id, so whichever check fails leaves that id behind
        // for the exception at the end.
        int id = R.id.buttonArchive;
        MaterialButton buttonArchive = view.findViewById(id);
        if (buttonArchive != null) {
            id = R.id.buttonClose;
            MaterialButton buttonClose = view.findViewById(id);
            if (buttonClose != null) {
                // The root is cast only after both buttons are found. If either button is absent,
                // the NullPointerException below is thrown before any ClassCastException from a
                // root of the wrong type could occur.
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
                            id = R.id.searchClearButton;
                            MaterialButton searchClearButton = view.findViewById(id);
                            if (searchClearButton != null) {
                                id = R.id.searchContainer;
                                FrameLayout searchContainer = view.findViewById(id);
                                if (searchContainer != null) {
                                    id = R.id.searchEditText;
                                    AppCompatEditText searchEditText = view.findViewById(id);
                                    if (searchEditText != null) {
                                        id = R.id.swipeRefreshLayout;
                                        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(id);
                                        if (swipeRefreshLayout != null) {
                                            id = R.id.titleTextView;
                                            AppCompatTextView titleTextView = view.findViewById(id);
                                            if (titleTextView != null) {
                                                return new FragmentTasksBinding((LinearLayout) view, buttonArchive, buttonClose, rootLayout, emptyZeroView, errorZeroView, recyclerView, searchClearButton, searchContainer, searchEditText, swipeRefreshLayout, titleTextView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view up to recyclerView resolves but searchClearButton does not, id
        // equals R.id.searchClearButton here. getResourceName then renders it in its full
        // package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
