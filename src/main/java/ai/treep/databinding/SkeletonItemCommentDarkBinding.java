/*
 * Builds a typed holder over the dark skeleton comment layout. The inflate overloads inflate the
 * layout and hand the root to bind. bind checks four child ids in order and either returns a
 * binding or throws a NullPointerException naming the first missing id. The binding keeps the menu
 * view as its only public field.
 */
package ai.treep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.treep.R;

import k5.a_2;

import app.ideas.core.h_2;

/**
 * View binding for the <em>skeleton_item_comment_dark.xml</em> layout.
 */
public final class SkeletonItemCommentDarkBinding implements a_2 {
    /**
     * Child view that bind found under R.id.menu.
     */
    public final View menuView;

    /**
     * Receives the root ConstraintLayout and the four children in bind's lookup order.
     */
    public SkeletonItemCommentDarkBinding(ConstraintLayout rootView, AppCompatTextView date,
            View menuView, AppCompatTextView message, AppCompatTextView username) {
        this.menuView = menuView;
    }

    /**
     * Returns only when date, menu, message and username all yield views. A found view that is not
     * an AppCompatTextView where one is cast throws a ClassCastException.
     */
    public static @NonNull SkeletonItemCommentDarkBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.date;
        AppCompatTextView date = (AppCompatTextView) h_2.g(rootView, R.id.date);
        if (date != null) {
            id = R.id.menu;
            // The id is R.id.menu rather than menuView, so a missing menu is reported with the
            // menu resource name.
            View menuView = h_2.g(rootView, R.id.menu);
            if (menuView != null) {
                id = R.id.message;
                AppCompatTextView message = (AppCompatTextView) h_2.g(rootView, R.id.message);
                if (message != null) {
                    id = R.id.username;
                    AppCompatTextView username = (AppCompatTextView) h_2.g(rootView, R.id.username);
                    if (username != null) {
                        // The root is cast only after all four lookups succeed, so a
                        // non-ConstraintLayout root fails here with a ClassCastException.
                        return new SkeletonItemCommentDarkBinding((ConstraintLayout) rootView, date, menuView,
                                message, username);
                    }
                }
            }
        }
        // id holds the id whose lookup returned null; for example, a missing username gives a
        // message ending in its resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static @NonNull SkeletonItemCommentDarkBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * Inflates without attaching and then uses addView, so a non-null parent is required when
     * attachToParent is true.
     */
    public static @NonNull SkeletonItemCommentDarkBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.skeleton_item_comment_dark, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Throws if any of the four required ids is absent from the inflated layout.
        return bind(rootView);
    }
}
