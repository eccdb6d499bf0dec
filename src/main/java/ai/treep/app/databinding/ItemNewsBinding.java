/*
 * Inflates item_news and binds its dot image and news text through the AndroidX ViewBinding
 * interface. inflate creates the row and passes it to bind, which finds both children by ID. bind
 * throws a NullPointerException naming the first missing child. getRoot returns the row as the
 * LinearLayout it was cast to.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Keeps the dot image and news text. bind's cast requires a LinearLayout root.
 */
public final class ItemNewsBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView dotImageView;
    @NonNull
    public final AppCompatTextView newsTextView;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Returns the exact view bind received, already typed as LinearLayout. Callers can add it to a
     * parent or use it as an adapter item view without casting again.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public ItemNewsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView dotImageView, @NonNull AppCompatTextView newsTextView) {
        this.rootView = rootView;
        this.dotImageView = dotImageView;
        this.newsTextView = newsTextView;
    }

    @NonNull
    public static ItemNewsBinding bind(@NonNull View rootView) {
        // The dot is checked before the text, and i mirrors the current lookup. If only
        // newsTextView is missing, the message names R.id.newsTextView.
        int i = R.id.dotImageView;
        AppCompatImageView dotImageView = (AppCompatImageView) rootView.findViewById(R.id.dotImageView);
        if (dotImageView != null) {
            i = R.id.newsTextView;
            AppCompatTextView newsTextView = (AppCompatTextView) rootView.findViewById(R.id.newsTextView);
            if (newsTextView != null) {
                return new ItemNewsBinding((LinearLayout) rootView, dotImageView, newsTextView);
            }
        }
        String resources = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resources));
    }

    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // With a null parent, as in the one-argument overload, the root's layout_* attributes have
        // no parent to resolve against. attachToRoot true needs a non-null parent because addView
        // is called on it directly.
        View root = inflater.inflate(R.layout.item_news, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }
}
