/*
 * Binds the claps button layout: a background view, an image and a text view are located under a
 * given view. The binding keeps root, the background and the text. bind fails with a
 * NullPointerException naming the first absent ID. inflate attaches view_claps_button to its
 * parent and binds on that parent.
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

public final class ViewClapsButtonBinding implements LayoutBinding {
    public final View root;
    public final View clapsButtonBackground;
    public final AppCompatTextView clapsButtonTextView;

    public ViewClapsButtonBinding(View view, View view2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        this.root = view;
        this.clapsButtonBackground = view2;
        this.clapsButtonTextView = appCompatTextView;
    }

    public static ViewClapsButtonBinding bind(View view) {
        int id = R.id.clapsButtonBackground;
        // The background is fetched as a plain View, so no cast can fail for it. The image and
        // text lookups are cast and would throw ClassCastException if the view under that ID were
        // of another type.
        View findViewById = view.findViewById(R.id.clapsButtonBackground);
        if (findViewById != null) {
            id = R.id.clapsButtonImageView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.clapsButtonImageView);
            if (appCompatImageView != null) {
                id = R.id.clapsButtonTextView;
                AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.clapsButtonTextView);
                if (appCompatTextView != null) {
                    return new ViewClapsButtonBinding(view, findViewById, appCompatImageView, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewClapsButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.view_claps_button, viewGroup);
        return bind(viewGroup);
    }
}
