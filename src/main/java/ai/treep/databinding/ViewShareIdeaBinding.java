/*
 * Binds the share-idea view: an image button, title and description text views, and a
 * RoundedImageView from the app's own view package. bind requires all four views and throws on the
 * first one missing. inflate attaches view_share_idea to the parent and then binds from it, making
 * the parent the binding's root.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.RoundedImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

import app.ideas.core.IdeaUtils;

public final class ViewShareIdeaBinding implements ViewBinding {
    public final View a;

    /**
     * Despite its name, button is typed and cast as AppCompatImageView, so a layout that gives
     * this id to another widget class fails in bind with ClassCastException.
     */
    public final AppCompatImageView button;

    public final AppCompatTextView descriptionTextView;

    public final RoundedImageView imageView;

    public final AppCompatTextView titleTextView;

    public ViewShareIdeaBinding(View view, AppCompatImageView appCompatImageView,
            AppCompatTextView appCompatTextView, RoundedImageView roundedImageView,
            AppCompatTextView appCompatTextView2) {
        this.a = view;
        this.button = appCompatImageView;
        this.descriptionTextView = appCompatTextView;
        this.imageView = roundedImageView;
        this.titleTextView = appCompatTextView2;
    }

    /**
     * Checks run in this order: button, descriptionTextView, imageView, titleTextView. The first
     * null stops the chain. For example, a missing imageView leaves i at R.id.imageView, and
     * titleTextView is never looked up.
     */
    public static ViewShareIdeaBinding bind(View view) {
        int i = R.id.button;
        AppCompatImageView appCompatImageView = (AppCompatImageView) IdeaUtils.findViewByIdRecursive(view, i);
        if (appCompatImageView != null) {
            i = R.id.descriptionTextView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(view, i);
            if (appCompatTextView != null) {
                i = R.id.imageView;
                RoundedImageView roundedImageView = (RoundedImageView) IdeaUtils.findViewByIdRecursive(view, i);
                if (roundedImageView != null) {
                    i = R.id.titleTextView;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(view, i);
                    if (appCompatTextView2 != null) {
                        return new ViewShareIdeaBinding(view, appCompatImageView, appCompatTextView, roundedImageView, appCompatTextView2);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ViewShareIdeaBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup) {
        // A null parent throws NullPointerException with message parent; otherwise the layout is
        // attached to viewGroup before binding.
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.view_share_idea, viewGroup);
        return bind(viewGroup);
    }

    @Override
    public View getRoot() {
        return a;
    }
}
