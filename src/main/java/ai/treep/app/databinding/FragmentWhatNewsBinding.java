/*
 * Inflates fragment_what_news and binds its card layout, close button and list, with the outer
 * FrameLayout as the root. inflate passes the inflated root to bind, which resolves the ids in
 * order and returns a binding only when every one is present. The same FrameLayout ends up in both
 * rootLayout and rootContainer, so either field reaches the root.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class FragmentWhatNewsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final LinearLayout cardLayout;
    @NonNull
    public final MaterialButton closeButton;
    @NonNull
    public final FrameLayout rootContainer;
    @NonNull
    public final RecyclerView recyclerView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // rootLayout is filled from the constructor's rootView parameter, not from its rootLayout
        // parameter.
        return rootLayout;
    }

    /**
     * Parameter names and fields cross over: rootView goes into the rootLayout field, and the
     * rootLayout parameter goes into rootContainer. bind passes one FrameLayout for both, so both
     * fields reference the same object.
     */
    public FragmentWhatNewsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cardLayout, @NonNull MaterialButton closeButton, @NonNull FrameLayout rootLayout, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleTextView) {
        this.rootLayout = rootView;
        this.cardLayout = cardLayout;
        this.closeButton = closeButton;
        this.rootContainer = rootLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentWhatNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentWhatNewsBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWhatNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then attaches by hand only when asked. A true flag needs a
        // non-null parent for addView to work.
        View root = inflater.inflate(R.layout.fragment_what_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentWhatNewsBinding.bind(root);
    }

    @NonNull
    public static FragmentWhatNewsBinding bind(@NonNull View view) {
        int id = R.id.cardLayout;
        LinearLayout cardLayout = view.findViewById(id);
        if (cardLayout != null) {
            id = R.id.closeButton;
            MaterialButton closeButton = view.findViewById(id);
            if (closeButton != null) {
                // The cast happens only after the card and the close button have both been found.
                FrameLayout rootLayout = (FrameLayout) view;
                id = R.id.recyclerView;
                RecyclerView recyclerView = view.findViewById(id);
                if (recyclerView != null) {
                    id = R.id.titleTextView;
                    AppCompatTextView titleTextView = view.findViewById(id);
                    if (titleTextView != null) {
                        return new FragmentWhatNewsBinding(rootLayout, cardLayout, closeButton, rootLayout, recyclerView, titleTextView);
                    }
                }
            }
        }
        // If the card and close button resolve but recyclerView does not, id is R.id.recyclerView
        // and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
