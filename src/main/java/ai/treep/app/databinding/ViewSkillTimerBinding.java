/*
 * Binds the skill timer layout: two text views each for hours, minutes and seconds, separated by
 * two delimiter images. bind looks up eight IDs from the first delimiter through the second and
 * builds the binding only when every lookup succeeds. Otherwise it throws a NullPointerException
 * that names the first missing ID. All eight views are exposed, and getRoot returns the same view
 * as root. inflate attaches view_skill_timer to a parent and binds on that parent.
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

public final class ViewSkillTimerBinding implements ViewBinding {
    public final View root;
    public final AppCompatImageView skillTimerFirstDelimiter;
    public final AppCompatTextView skillTimerHour1TextView;
    public final AppCompatTextView skillTimerHour2TextView;
    public final AppCompatTextView skillTimerMinute1TextView;
    public final AppCompatTextView skillTimerMinute2TextView;
    public final AppCompatTextView skillTimerSecond1TextView;
    public final AppCompatTextView skillTimerSecond2TextView;
    public final AppCompatImageView skillTimerSecondDelimiter;

    /**
     * Assigned the same view as root; getRoot returns this field.
     */
    private final View rootView;

    /**
     * Nine arguments: after view come the first delimiter, then the six text views in hour,
     * minute, second order with 1 before 2, then the second delimiter. All six text views share a
     * type, so a swap here compiles but scrambles which view shows which value.
     */
    public ViewSkillTimerBinding(View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatImageView appCompatImageView2) {
        this.rootView = view;
        this.root = view;
        this.skillTimerFirstDelimiter = appCompatImageView;
        this.skillTimerHour1TextView = appCompatTextView;
        this.skillTimerHour2TextView = appCompatTextView2;
        this.skillTimerMinute1TextView = appCompatTextView3;
        this.skillTimerMinute2TextView = appCompatTextView4;
        this.skillTimerSecond1TextView = appCompatTextView5;
        this.skillTimerSecond2TextView = appCompatTextView6;
        this.skillTimerSecondDelimiter = appCompatImageView2;
    }

    public static ViewSkillTimerBinding bind(View view) {
        // Lookups follow the same order as the constructor arguments, so the constructor call
        // below passes the found views straight through.
        int id = R.id.skillTimerFirstDelimiter;
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.skillTimerFirstDelimiter);
        if (appCompatImageView != null) {
            id = R.id.skillTimerHour1TextView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.skillTimerHour1TextView);
            if (appCompatTextView != null) {
                id = R.id.skillTimerHour2TextView;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.skillTimerHour2TextView);
                if (appCompatTextView2 != null) {
                    id = R.id.skillTimerMinute1TextView;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(R.id.skillTimerMinute1TextView);
                    if (appCompatTextView3 != null) {
                        id = R.id.skillTimerMinute2TextView;
                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) view.findViewById(R.id.skillTimerMinute2TextView);
                        if (appCompatTextView4 != null) {
                            id = R.id.skillTimerSecond1TextView;
                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) view.findViewById(R.id.skillTimerSecond1TextView);
                            if (appCompatTextView5 != null) {
                                // If everything through skillTimerSecond1TextView is found but
                                // skillTimerSecond2TextView is not, id is left at
                                // skillTimerSecond2TextView and the throw names it.
                                id = R.id.skillTimerSecond2TextView;
                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) view.findViewById(R.id.skillTimerSecond2TextView);
                                if (appCompatTextView6 != null) {
                                    id = R.id.skillTimerSecondDelimiter;
                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(R.id.skillTimerSecondDelimiter);
                                    if (appCompatImageView2 != null) {
                                        return new ViewSkillTimerBinding(view, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatImageView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only null lookups reach here. A view of the wrong class under one of these IDs fails
        // earlier with ClassCastException at its cast.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewSkillTimerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Rejects a null parent with the message "parent" before inflating, because the layout is
        // added to that parent and bind then searches it.
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.view_skill_timer, viewGroup);
        return bind(viewGroup);
    }

    /**
     * Returns rootView, which is the parent passed to inflate or the view passed to bind.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
