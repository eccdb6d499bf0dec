/*
 * Binds the auth layout by finding a description text, an icon image and a title text under a view
 * and exposing all three along with root. bind checks them in that order and throws a
 * NullPointerException naming the first one missing. inflate attaches view_auth to a parent and
 * binds on it, so the parent is root.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;

import lib.binding.LayoutBinding;

public final class ViewAuthBinding implements LayoutBinding {
    public final View root;
    public final AppCompatTextView descriptionTextView;
    public final AppCompatImageView iconImageView;
    public final AppCompatTextView titleTextView;

    /**
     * Parameter order is description, icon, title, matching bind. The two text views share a type,
     * so swapping them would compile but put the title view in the description field.
     */
    public ViewAuthBinding(View view, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2) {
        this.root = view;
        this.descriptionTextView = appCompatTextView;
        this.iconImageView = appCompatImageView;
        this.titleTextView = appCompatTextView2;
    }

    public static ViewAuthBinding bind(View view) {
        int id = R.id.descriptionTextView;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.descriptionTextView);
        if (appCompatTextView != null) {
            id = R.id.iconImageView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.iconImageView);
            if (appCompatImageView != null) {
                id = R.id.titleTextView;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.titleTextView);
                if (appCompatTextView2 != null) {
                    return new ViewAuthBinding(view, appCompatTextView, appCompatImageView, appCompatTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewAuthBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent fails here with the message "parent" before inflation, since bind needs
        // that parent to search.
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.view_auth, viewGroup);
        return bind(viewGroup);
    }
}
