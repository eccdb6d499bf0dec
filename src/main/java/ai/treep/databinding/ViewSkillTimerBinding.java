/*
 * Holds the views of a timer display: six text views for first and second hour, minute and second
 * positions, plus two image delimiters. bind looks up all eight ids in field order. It either
 * returns a complete binding or throws a NullPointerException naming the first missing id. inflate
 * attaches view_skill_timer to a parent and binds from that parent, which then becomes what
 * getRoot returns.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

import app.ideas.core.IdeaUtils;

public final class ViewSkillTimerBinding implements ViewBinding {
    /**
     * Root view given to bind; getRoot returns it.
     */
    public final View a;

    public final AppCompatImageView skillTimerFirstDelimiter;

    public final AppCompatTextView skillTimerHour1TextView;

    public final AppCompatTextView skillTimerHour2TextView;

    public final AppCompatTextView skillTimerMinute1TextView;

    public final AppCompatTextView skillTimerMinute2TextView;

    public final AppCompatTextView skillTimerSecond1TextView;

    public final AppCompatTextView skillTimerSecond2TextView;

    public final AppCompatImageView skillTimerSecondDelimiter;

    /**
     * The six AppCompatTextView parameters share one type, so their order alone decides which
     * field gets which view. bind passes them as hour1, hour2, minute1, minute2, second1, second2;
     * reordering them still compiles but shows digits in the wrong places.
     */
    public ViewSkillTimerBinding(View view, AppCompatImageView appCompatImageView,
            AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2,
            AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4,
            AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6,
            AppCompatImageView appCompatImageView2) {
        this.a = view;
        this.skillTimerFirstDelimiter = appCompatImageView;
        this.skillTimerHour1TextView = appCompatTextView;
        this.skillTimerHour2TextView = appCompatTextView2;
        this.skillTimerMinute1TextView = appCompatTextView3;
        this.skillTimerMinute2TextView = appCompatTextView4;
        this.skillTimerSecond1TextView = appCompatTextView5;
        this.skillTimerSecond2TextView = appCompatTextView6;
        this.skillTimerSecondDelimiter = appCompatImageView2;
    }

    /**
     * Lookups run first delimiter, hours, minutes, seconds, then the second delimiter. Each result
     * is cast to its field type, so a wrong widget class throws ClassCastException rather than the
     * missing-view error. Example: if all six text views exist but skillTimerSecondDelimiter is
     * missing, seven lookups succeed, the eighth returns null, and the exception names
     * skillTimerSecondDelimiter.
     */
    public static ViewSkillTimerBinding bind(View view) {
        int i = R.id.skillTimerFirstDelimiter;
        AppCompatImageView appCompatImageView = (AppCompatImageView) IdeaUtils.findViewByIdRecursive(view, i);
        if (appCompatImageView != null) {
            i = R.id.skillTimerHour1TextView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(view, i);
            if (appCompatTextView != null) {
                i = R.id.skillTimerHour2TextView;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(view, i);
                if (appCompatTextView2 != null) {
                    i = R.id.skillTimerMinute1TextView;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(view, i);
                    if (appCompatTextView3 != null) {
                        i = R.id.skillTimerMinute2TextView;
                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(view, i);
                        if (appCompatTextView4 != null) {
                            i = R.id.skillTimerSecond1TextView;
                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(view, i);
                            if (appCompatTextView5 != null) {
                                i = R.id.skillTimerSecond2TextView;
                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(view, i);
                                if (appCompatTextView6 != null) {
                                    i = R.id.skillTimerSecondDelimiter;
                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) IdeaUtils.findViewByIdRecursive(view, i);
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
        // i is left at the id of the failed lookup, because each nested check reassigns it only
        // before searching.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A null parent throws NullPointerException with message parent before inflation. With a
     * parent, the layout content is attached to it, and the returned binding's root is that
     * parent.
     */
    public static ViewSkillTimerBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup) {
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.view_skill_timer, viewGroup);
        return bind(viewGroup);
    }

    @Override
    public View getRoot() {
        return a;
    }
}
