/*
 * Inflates item_achievement and binds its name text, achievement view and progress bar, with the
 * ConstraintLayout root exposed through getRoot. inflate feeds the inflated root to bind, which
 * resolves the three ids in order and builds the binding only when all of them are found.
 * Otherwise bind throws with the name of the first absent id.
 */
package ai.treep.app.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.AchievementView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the item_achievement layout and its root ConstraintLayout.
 */
public final class ItemAchievementBinding implements ViewBinding {
    @NonNull
    public final TextView achievementNameTextView;
    @NonNull
    public final AchievementView achievementView;
    @NonNull
    public final ProgressBar progressBar;

    public ItemAchievementBinding(@NonNull ConstraintLayout rootView, @NonNull TextView achievementNameTextView, @NonNull AchievementView achievementView, @NonNull ProgressBar progressBar) {
        this.root = rootView;
        this.achievementNameTextView = achievementNameTextView;
        this.achievementView = achievementView;
        this.progressBar = progressBar;
    }

    /**
     * Declared below the constructor, which Java allows. The final field is still assigned exactly
     * once, in that constructor.
     */
    private final ConstraintLayout root;

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach hand back a tree the caller must place itself.
        return ItemAchievementBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done manually below and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_achievement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemAchievementBinding.bind(root);
    }

    @NonNull
    public static ItemAchievementBinding bind(@NonNull View view) {
        int id = R.id.achievementNameTextView;
        TextView achievementNameTextView = view.findViewById(id);
        if (achievementNameTextView != null) {
            id = R.id.achievementView;
            AchievementView achievementView = view.findViewById(id);
            if (achievementView != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = view.findViewById(id);
                if (progressBar != null) {
                    // The root is cast here, after all three lookups, so a root of the wrong type
                    // surfaces only once every child has been found.
                    return new ItemAchievementBinding((ConstraintLayout) view, achievementNameTextView, achievementView, progressBar);
                }
            }
        }
        // For example, with the name text present but achievementView absent, id is
        // R.id.achievementView and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
