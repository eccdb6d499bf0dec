/*
 * Wraps a menu text row made of a divider View and a text label. bind resolves dividerView first
 * and textView second, and throws a NullPointerException naming whichever is missing first.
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

public final class ViewMenuTextBinding implements ViewBinding {
    public final View a;

    public final View dividerView;

    public final AppCompatTextView textView;

    public ViewMenuTextBinding(View view, View view2,
            AppCompatTextView appCompatTextView) {
        this.a = view;
        this.dividerView = view2;
        this.textView = appCompatTextView;
    }

    public static ViewMenuTextBinding bind(View view) {
        int i = R.id.dividerView;
        View view2 = IdeaUtils.findViewByIdRecursive(view, i);
        if (view2 != null) {
            i = R.id.textView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(view, i);
            if (appCompatTextView != null) {
                return new ViewMenuTextBinding(view, view2, appCompatTextView);
            }
        }
        // i still holds the id whose lookup returned null; if dividerView is missing, textView is
        // never searched.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A null parent fails fast with message parent. Otherwise view_menu_text is inflated and
     * attached to viewGroup, and the root becomes viewGroup because bind is run on it.
     */
    public static ViewMenuTextBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup) {
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.view_menu_text, viewGroup);
        return bind(viewGroup);
    }

    @Override
    public View getRoot() {
        return a;
    }
}
