/*
 * Binds the skill activity layout: a brief text, a check button, an image inside a frame view, a
 * name text, and top and bottom Space views. bind requires all seven IDs, starting with the bottom
 * space and ending with the top space. The binding exposes every one of them except the two
 * spaces. inflate attaches view_skill_activity to a parent and binds on it, and getRoot returns
 * that parent.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ViewSkillActivityBinding implements ViewBinding {
    public final View root;
    public final AppCompatTextView skillActivityBriefTextView;
    public final MaterialButton skillActivityCheckButton;
    public final View skillActivityImageFrameView;
    public final AppCompatImageView skillActivityImageView;
    public final AppCompatTextView skillActivityNameTextView;

    /**
     * Holds the same reference as root, since both are assigned once from the same constructor
     * argument. getRoot reads this field, so the two always agree.
     */
    private final View rootView;

    /**
     * The first Space argument is the bottom space and the last is the top space, following bind's
     * lookup order.
     */
    public ViewSkillActivityBinding(View view, Space space, AppCompatTextView appCompatTextView, MaterialButton materialButton, View view2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2, Space space2) {
        this.rootView = view;
        this.root = view;
        this.skillActivityBriefTextView = appCompatTextView;
        this.skillActivityCheckButton = materialButton;
        this.skillActivityImageFrameView = view2;
        this.skillActivityImageView = appCompatImageView;
        this.skillActivityNameTextView = appCompatTextView2;
    }

    public static ViewSkillActivityBinding bind(View view) {
        int id = R.id.skillActivityBottomSpace;
        // Lookup begins with skillActivityBottomSpace, so if the bottom space is absent the error
        // names it even when later IDs are missing too.
        Space space = (Space) view.findViewById(R.id.skillActivityBottomSpace);
        if (space != null) {
            id = R.id.skillActivityBriefTextView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.skillActivityBriefTextView);
            if (appCompatTextView != null) {
                id = R.id.skillActivityCheckButton;
                MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.skillActivityCheckButton);
                if (materialButton != null) {
                    id = R.id.skillActivityImageFrameView;
                    // The image frame is found as a plain View and needs no cast.
                    View findViewById = view.findViewById(R.id.skillActivityImageFrameView);
                    if (findViewById != null) {
                        id = R.id.skillActivityImageView;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.skillActivityImageView);
                        if (appCompatImageView != null) {
                            id = R.id.skillActivityNameTextView;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.skillActivityNameTextView);
                            if (appCompatTextView2 != null) {
                                id = R.id.skillActivityTopSpace;
                                Space space2 = (Space) view.findViewById(R.id.skillActivityTopSpace);
                                if (space2 != null) {
                                    return new ViewSkillActivityBinding(view, space, appCompatTextView, materialButton, findViewById, appCompatImageView, appCompatTextView2, space2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first lookup that returned null. In a tree where only skillActivityTopSpace
        // is missing, all six earlier views are found and the message names the top space.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewSkillActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.view_skill_activity, viewGroup);
        return bind(viewGroup);
    }

    /**
     * Satisfies ViewBinding by returning rootView, which after inflate is the parent group passed
     * in.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
