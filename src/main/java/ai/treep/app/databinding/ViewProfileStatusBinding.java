/*
 * Binds the profile status layout: an info button, a status description, a status image and a
 * status name are found under a view, and all four are exposed along with root. bind checks them
 * in that order and throws a NullPointerException naming the first missing ID. inflate attaches
 * view_profile_status to a parent and binds on that parent, so root is the parent.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import java.util.Objects;

import lib.binding.LayoutBinding;

public final class ViewProfileStatusBinding implements LayoutBinding {
    public final View root;
    public final MaterialButton infoButton;
    public final AppCompatTextView statusDescriptionTextView;
    public final AppCompatImageView statusImageView;
    public final AppCompatTextView statusNameTextView;

    public ViewProfileStatusBinding(View view, MaterialButton materialButton, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2) {
        this.root = view;
        this.infoButton = materialButton;
        this.statusDescriptionTextView = appCompatTextView;
        this.statusImageView = appCompatImageView;
        this.statusNameTextView = appCompatTextView2;
    }

    public static ViewProfileStatusBinding bind(View view) {
        int id = R.id.infoButton;
        // The cast to MaterialButton throws ClassCastException if the view under infoButton has
        // another type. Only null results lead to the named NullPointerException below.
        MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.infoButton);
        if (materialButton != null) {
            id = R.id.statusDescriptionTextView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.statusDescriptionTextView);
            if (appCompatTextView != null) {
                id = R.id.statusImageView;
                AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.statusImageView);
                if (appCompatImageView != null) {
                    id = R.id.statusNameTextView;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.statusNameTextView);
                    if (appCompatTextView2 != null) {
                        return new ViewProfileStatusBinding(view, materialButton, appCompatTextView, appCompatImageView, appCompatTextView2);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form, so a missing
        // statusImageView is reported by name rather than as a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewProfileStatusBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.view_profile_status, viewGroup);
        return bind(viewGroup);
    }
}
