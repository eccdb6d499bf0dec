/*
 * Exposes two text views, actualTextView and bestTextView, from the switch-activity layout. bind
 * requires both, checks actualTextView first, and throws a NullPointerException naming whichever
 * id is missing first. inflate attaches view_switch_activity to a parent and binds from it, so the
 * parent is the root.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

import app.ideas.core.IdeaUtils;

public final class ViewSwitchActivityBinding implements ViewBinding {
    public final View a;

    public final AppCompatTextView actualTextView;

    public final AppCompatTextView bestTextView;

    /**
     * Both parameters are AppCompatTextView, so swapping them compiles but exchanges the actual
     * and best fields.
     */
    public ViewSwitchActivityBinding(View view, AppCompatTextView appCompatTextView,
            AppCompatTextView appCompatTextView2) {
        this.a = view;
        this.actualTextView = appCompatTextView;
        this.bestTextView = appCompatTextView2;
    }

    public static ViewSwitchActivityBinding bind(View view) {
        int i = R.id.actualTextView;
        AppCompatTextView appCompatTextView = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(view, i);
        if (appCompatTextView != null) {
            i = R.id.bestTextView;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(view, i);
            if (appCompatTextView2 != null) {
                return new ViewSwitchActivityBinding(view, appCompatTextView, appCompatTextView2);
            }
        }
        // Example: if actualTextView is present and bestTextView is missing, i equals
        // R.id.bestTextView here and the message names it.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ViewSwitchActivityBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup) {
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.view_switch_activity, viewGroup);
        return bind(viewGroup);
    }

    @Override
    public View getRoot() {
        return a;
    }
}
