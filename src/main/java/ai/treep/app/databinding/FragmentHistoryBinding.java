/*
 * Binds the views of the fragment_history layout to typed fields, so callers do not have to repeat
 * findViewById calls. Either inflate overload builds the view tree and passes it to bind. Callers
 * that already hold an inflated tree can call bind directly. bind looks up every required ID in a
 * fixed order and throws as soon as one is absent. The constructor only stores references, and
 * getRoot returns the same LinearLayout object that bind received.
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

public final class FragmentHistoryBinding implements ViewBinding {

    public final MaterialButton allFilterButton;
    public final MaterialButton interestingFilterButton;
    public final MaterialButton notInterestedFilterButton;
    public final MaterialButton closeButton;
    /**
     * Holds the root view itself, cast in bind, so this field and getRoot give back one and the
     * same object.
     */
    public final LinearLayout rootLayout;
    public final ZeroView emptyZeroView;
    public final ZeroView errorZeroView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Stores references without checking them, so the guarantee that every field is non-null comes
     * only from going through bind.
     */
    public FragmentHistoryBinding(LinearLayout rootView, MaterialButton allFilterButton, MaterialButton interestingFilterButton, MaterialButton notInterestedFilterButton, MaterialButton closeButton, LinearLayout rootLayout, ZeroView emptyZeroView, ZeroView errorZeroView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView titleTextView) {
        this.allFilterButton = allFilterButton;
        this.interestingFilterButton = interestingFilterButton;
        this.notInterestedFilterButton = notInterestedFilterButton;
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

    /**
     * Inflates with no parent, so the inflater makes no layout params for the root view and the
     * caller must attach it somewhere later.
     */
    public static FragmentHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater with attachToRoot false so that its layout params are
        // applied to the root, while attaching is left to the explicit addView below. When
        // attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stores its ID in id before searching, so when the nested chain stops, id names
     * the first required view that is missing. If a view exists under an ID but has another type,
     * the generic findViewById cast throws ClassCastException instead of reaching the missing-ID
     * message.
     */
    public static FragmentHistoryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bAllFilter;
            MaterialButton allFilterButton = rootView.findViewById(id);
            if (allFilterButton != null) {
                id = R.id.bInterestingFilter;
                MaterialButton interestingFilterButton = rootView.findViewById(id);
                if (interestingFilterButton != null) {
                    id = R.id.bNotInterestedFilter;
                    MaterialButton notInterestedFilterButton = rootView.findViewById(id);
                    if (notInterestedFilterButton != null) {
                        id = R.id.closeButton;
                        MaterialButton closeButton = rootView.findViewById(id);
                        if (closeButton != null) {
                            // The root must be a LinearLayout. This cast runs only after the four
                            // buttons have been found, so a missing button is reported before a
                            // wrong root type.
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
                                                // This is the only normal exit, reached only when
                                                // every lookup, titleTextView included, returned a
                                                // view.
                                                return new FragmentHistoryBinding((LinearLayout) rootView, allFilterButton, interestingFilterButton, notInterestedFilterButton, closeButton, rootLayout, emptyZeroView, errorZeroView, recyclerView, swipeRefreshLayout, titleTextView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some check failed; leaving the labeled block leads straight to the
            // throw, with id still set to the failing lookup.
            break missingId;
        }
        // getResourceName gives the package:type/entry form. For example, if bAllFilter is found
        // but bInterestingFilter is not, the message ends in id/bInterestingFilter.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
