/*
 * Wraps one small skill item layout: a ConstraintLayout root holding a border view, an image
 * inside a card container, a completed indicator and a name label. It exposes those children as
 * public final fields. A caller gets an instance either from inflate, which inflates the layout
 * and then hands the view to bind, or by calling bind on a view it already holds. bind checks that
 * every required child exists before the constructor runs.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemSkillSmallBinding implements ViewBinding {
    public final View borderView;

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView imageView;

    public final FrameLayout layoutCompletedIndicator;

    public final AppCompatTextView nameTextView;

    /**
     * Kept private and returned by getRoot; bind passes the same ConstraintLayout here and to
     * rootLayout, so both refer to one view.
     */
    private final ConstraintLayout rootView;

    public ItemSkillSmallBinding(ConstraintLayout rootLayout, View borderView,
                                 ConstraintLayout rootLayout1, AppCompatImageView imageView,
                                 CardView imageViewContainer, FrameLayout layoutCompletedIndicator,
                                 AppCompatTextView nameTextView) {
        // imageViewContainer is accepted but not assigned to any field, so bind only requires that
        // it exists.
        this.rootView = rootLayout;
        this.borderView = borderView;
        this.rootLayout = rootLayout1;
        this.imageView = imageView;
        this.layoutCompletedIndicator = layoutCompletedIndicator;
        this.nameTextView = nameTextView;
    }

    public static ItemSkillSmallBinding bind(View view) {
        // id is set before each lookup, so when a lookup returns null the error below names that
        // first missing child rather than a later one.
        int id = R.id.borderView;
        View borderView = ViewBindings.findChildViewById(view, R.id.borderView);
        if (borderView != null) {
            // The passed view itself is the root; this cast throws ClassCastException if it is not
            // a ConstraintLayout.
            ConstraintLayout rootLayout = (ConstraintLayout)view;
            id = R.id.imageView;
            AppCompatImageView imageView = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.imageView);
            if (imageView != null) {
                id = R.id.imageViewContainer;
                CardView imageViewContainer = (CardView)ViewBindings.findChildViewById(view, R.id.imageViewContainer);
                if (imageViewContainer != null) {
                    id = R.id.layoutCompletedIndicator;
                    FrameLayout layoutCompletedIndicator = (FrameLayout)ViewBindings.findChildViewById(view, R.id.layoutCompletedIndicator);
                    if (layoutCompletedIndicator != null) {
                        id = R.id.nameTextView;
                        AppCompatTextView nameTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.nameTextView);
                        if (nameTextView != null) {
                            return new ItemSkillSmallBinding(rootLayout, borderView, rootLayout, imageView, imageViewContainer, layoutCompletedIndicator, nameTextView);
                        }
                    }
                }
            }
        }

        // Reached only after a failed lookup. For example, a missing nameTextView leaves id at
        // R.id.nameTextView, and the message ends with its package-qualified name such as
        // id/nameTextView.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemSkillSmallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSkillSmallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with false so it only supplies layout params, and the view is added
        // by hand afterwards; attachToParent true with a null parent throws at addView.
        View view = inflater.inflate(R.layout.item_skill_small, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
