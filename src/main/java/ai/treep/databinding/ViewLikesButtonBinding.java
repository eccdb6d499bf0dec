/*
 * Gives typed access to the likes button's three required children: a plain background View, an
 * icon image and a text label. bind either returns a binding with every field set or throws a
 * NullPointerException naming the first missing id. inflate adds view_likes_button to the given
 * parent and binds from that parent, so the parent becomes the root.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

import app.ideas.core.IdeaUtils;

public final class ViewLikesButtonBinding implements ViewBinding {
    public final View a;

    public final View likesButtonBackground;

    public final AppCompatImageView likesButtonImageView;

    public final AppCompatTextView likesButtonTextView;

    public ViewLikesButtonBinding(View view, View view2,
            AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        this.a = view;
        this.likesButtonBackground = view2;
        this.likesButtonImageView = appCompatImageView;
        this.likesButtonTextView = appCompatTextView;
    }

    /**
     * Checks likesButtonBackground, then likesButtonImageView, then likesButtonTextView. The
     * background is kept as a plain View, so its lookup needs no cast. Example: if only the text
     * view is missing, the first two checks pass and i equals R.id.likesButtonTextView when
     * control falls through to the throw.
     */
    public static ViewLikesButtonBinding bind(View view) {
        int i = R.id.likesButtonBackground;
        View view2 = IdeaUtils.findViewByIdRecursive(view, i);
        if (view2 != null) {
            i = R.id.likesButtonImageView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) IdeaUtils.findViewByIdRecursive(view, i);
            if (appCompatImageView != null) {
                i = R.id.likesButtonTextView;
                AppCompatTextView appCompatTextView = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(view, i);
                if (appCompatTextView != null) {
                    return new ViewLikesButtonBinding(view, view2, appCompatImageView, appCompatTextView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ViewLikesButtonBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup) {
        // A null parent fails here with message parent, before any inflation happens.
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.view_likes_button, viewGroup);
        return bind(viewGroup);
    }

    @Override
    public View getRoot() {
        return a;
    }
}
