/*
 * Finds the achievement image, rarity background and rarity text views inside an existing view
 * tree and keeps them in final fields for direct access. inflate attaches the view_achievement
 * layout to a parent and then binds against that parent, so the parent becomes root. bind checks
 * the three IDs in a fixed order and stops at the first one that is absent.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ViewAchievementBinding implements ViewBinding {
    public final View root;
    public final AppCompatImageView achievementImageView;
    public final AppCompatImageView rarityBackgroundView;
    public final AppCompatTextView rarityTextView;

    public ViewAchievementBinding(View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView) {
        this.root = view;
        this.achievementImageView = appCompatImageView;
        this.rarityBackgroundView = appCompatImageView2;
        this.rarityTextView = appCompatTextView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ViewAchievementBinding bind(View view) {
        // id is updated before each lookup, so when one returns null the exception reports that
        // ID. For example, a tree lacking only rarityTextView yields a message naming
        // rarityTextView.
        int id = R.id.achievementImageView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.achievementImageView);
        if (appCompatImageView != null) {
            id = R.id.rarityBackgroundView;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(R.id.rarityBackgroundView);
            if (appCompatImageView2 != null) {
                id = R.id.rarityTextView;
                AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.rarityTextView);
                if (appCompatTextView != null) {
                    return new ViewAchievementBinding(view, appCompatImageView, appCompatImageView2, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewAchievementBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Objects.requireNonNull(viewGroup, "parent");
        // The two-argument inflate attaches the inflated views to viewGroup, which is why bind
        // then searches viewGroup itself.
        layoutInflater.inflate(R.layout.view_achievement, viewGroup);
        return bind(viewGroup);
    }
}
