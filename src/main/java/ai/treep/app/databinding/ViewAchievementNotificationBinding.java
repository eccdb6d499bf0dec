/*
 * Binds the achievement notification layout by locating an AchievementView plus description and
 * title text views under a given view. bind insists that all three are present, yet the resulting
 * object exposes only root and achievementView. inflate attaches view_achievement_notification to
 * the parent and binds on that parent.
 */
package ai.treep.app.databinding;

import ai.treep.R;
import ai.treep.app.ui.view.AchievementView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;

import lib.binding.LayoutBinding;

public final class ViewAchievementNotificationBinding implements LayoutBinding {
    public final View root;
    public final AchievementView achievementView;

    public ViewAchievementNotificationBinding(View view, AchievementView achievementView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.root = view;
        this.achievementView = achievementView2;
    }

    public static ViewAchievementNotificationBinding bind(View view) {
        int id = R.id.achievementView;
        AchievementView achievementView2 = (AchievementView) view.findViewById(R.id.achievementView);
        if (achievementView2 != null) {
            id = R.id.descriptionTextView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.descriptionTextView);
            if (appCompatTextView != null) {
                id = R.id.titleTextView;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.titleTextView);
                if (appCompatTextView2 != null) {
                    return new ViewAchievementNotificationBinding(view, achievementView2, appCompatTextView, appCompatTextView2);
                }
            }
        }
        // Reached when any lookup fails, with id naming the missing view. For example, it names
        // descriptionTextView if the AchievementView exists but the description does not.
        // getResourceName gives the full package-qualified name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewAchievementNotificationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent is rejected up front with the message "parent", since the layout is
        // attached to it and the binding's root is that parent.
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.view_achievement_notification, viewGroup);
        return bind(viewGroup);
    }
}
