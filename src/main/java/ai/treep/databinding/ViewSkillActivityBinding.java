/*
 * Binds the skill activity layout: a container, brief and name text views, a MaterialButton, an
 * image inside a frame view, and a spacer view. bind checks nine ids, including top and bottom
 * androidx.legacy Space views, and fails with a NullPointerException naming the first id it cannot
 * find. inflate attaches view_skill_activity to the parent and binds from that parent, so the
 * parent is the root.
 */
package ai.treep.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.RoundedImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.legacy.widget.Space;

import com.google.android.material.button.MaterialButton;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

import app.ideas.core.IdeaUtils;

public final class ViewSkillActivityBinding implements ViewBinding {
    public final View a;

    /**
     * Typed as a plain View, so any widget class under this id passes bind without a cast.
     */
    public final View container;

    public final AppCompatTextView skillActivityBriefTextView;

    public final MaterialButton skillActivityCheckButton;

    public final View skillActivityImageFrameView;

    public final RoundedImageView skillActivityImageView;

    public final AppCompatTextView skillActivityNameTextView;

    /**
     * Resolved by the id spaceView, the last lookup in bind. It is separate from the two Space
     * views checked under skillActivityTopSpace and skillActivityBottomSpace.
     */
    public final View spaceView;

    public ViewSkillActivityBinding(View view, View view2, Space space, AppCompatTextView appCompatTextView, MaterialButton materialButton, View view3, RoundedImageView roundedImageView, AppCompatTextView appCompatTextView2, Space space2, View view4) {
        this.a = view;
        this.container = view2;
        this.skillActivityBriefTextView = appCompatTextView;
        this.skillActivityCheckButton = materialButton;
        this.skillActivityImageFrameView = view3;
        this.skillActivityImageView = roundedImageView;
        this.skillActivityNameTextView = appCompatTextView2;
        this.spaceView = view4;
    }

    /**
     * Each id is assigned to i before its lookup, so when a result is null the throw below reports
     * that exact id. The casts to Space, AppCompatTextView, MaterialButton and RoundedImageView
     * throw ClassCastException if the layout uses another class under that id. Example: if the
     * container is present but skillActivityBottomSpace is absent, the chain stops at the second
     * check and the remaining seven ids are never searched.
     */
    public static ViewSkillActivityBinding bind(View view) {
        int i = R.id.container;
        View view2 = IdeaUtils.findViewByIdRecursive(view, i);
        if (view2 != null) {
            i = R.id.skillActivityBottomSpace;
            Space space = (Space) IdeaUtils.findViewByIdRecursive(view, i);
            if (space != null) {
                i = R.id.skillActivityBriefTextView;
                AppCompatTextView appCompatTextView = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(view, i);
                if (appCompatTextView != null) {
                    i = R.id.skillActivityCheckButton;
                    MaterialButton materialButton = (MaterialButton) IdeaUtils.findViewByIdRecursive(view, i);
                    if (materialButton != null) {
                        i = R.id.skillActivityImageFrameView;
                        View view3 = IdeaUtils.findViewByIdRecursive(view, i);
                        if (view3 != null) {
                            i = R.id.skillActivityImageView;
                            RoundedImageView roundedImageView = (RoundedImageView) IdeaUtils.findViewByIdRecursive(view, i);
                            if (roundedImageView != null) {
                                i = R.id.skillActivityNameTextView;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(view, i);
                                if (appCompatTextView2 != null) {
                                    i = R.id.skillActivityTopSpace;
                                    Space space2 = (Space) IdeaUtils.findViewByIdRecursive(view, i);
                                    if (space2 != null) {
                                        i = R.id.spaceView;
                                        View view4 = IdeaUtils.findViewByIdRecursive(view, i);
                                        if (view4 != null) {
                                            return new ViewSkillActivityBinding(view, view2, space, appCompatTextView, materialButton, view3, roundedImageView, appCompatTextView2, space2, view4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed id into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Throws for a null parent before inflating. The parent both receives the inflated content and
     * serves as the search root for bind.
     */
    public static ViewSkillActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.view_skill_activity, viewGroup);
        return bind(viewGroup);
    }

    @Override
    public View getRoot() {
        return a;
    }
}
