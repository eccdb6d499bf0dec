/*
 * Binds a layout whose root is a single AppCompatTextView. bind casts the given view and hands it
 * to the constructor as both arguments, and getRoot returns it.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ItemStyleHeaderBinding implements ViewBinding {
    private final AppCompatTextView rootView;

    /**
     * Only the first argument is kept; bind supplies the same view for both, so getRoot is the
     * only way to reach the label.
     */
    public ItemStyleHeaderBinding(AppCompatTextView rootView, AppCompatTextView textView) {
        this.rootView = rootView;
    }

    public static ItemStyleHeaderBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        AppCompatTextView textView = (AppCompatTextView)view;
        return new ItemStyleHeaderBinding(textView, textView);
    }

    public static ItemStyleHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given it supplies layout params during inflation, and attaching happens
     * afterwards through addView, so a null parent with attachToParent true throws.
     */
    public static ItemStyleHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_style_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }
}
