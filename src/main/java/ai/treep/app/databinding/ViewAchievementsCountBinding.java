/*
 * Binds the achievements count layout: bind looks up a count text view, a description text view,
 * an icon image and a title text view in that order. Only the count text view and root are kept as
 * fields. Any absent ID aborts with a NullPointerException that names it. inflate adds
 * view_achievements_count to the parent and binds on the parent, making it root.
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

public final class ViewAchievementsCountBinding implements LayoutBinding {
    public final View root;
    public final AppCompatTextView achievementsCountTextView;

    public ViewAchievementsCountBinding(View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView3) {
        this.root = view;
        this.achievementsCountTextView = appCompatTextView;
    }

    /**
     * findViewById searches from view through its descendants depth-first, and newly inflated
     * children come after existing ones. If the parent already holds another view with one of
     * these IDs, that earlier view may be returned instead of the new child.
     */
    public static ViewAchievementsCountBinding bind(View view) {
        int id = R.id.achievementsCountTextView;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.achievementsCountTextView);
        if (appCompatTextView != null) {
            id = R.id.descriptionTextView;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.descriptionTextView);
            if (appCompatTextView2 != null) {
                id = R.id.iconImageView;
                AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.iconImageView);
                if (appCompatImageView != null) {
                    id = R.id.titleTextView;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(R.id.titleTextView);
                    if (appCompatTextView3 != null) {
                        return new ViewAchievementsCountBinding(view, appCompatTextView, appCompatTextView2, appCompatImageView, appCompatTextView3);
                    }
                }
            }
        }
        // With four checks, id here is whichever of the four was looked up last, which is the
        // first missing one.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewAchievementsCountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.view_achievements_count, viewGroup);
        return bind(viewGroup);
    }
}
