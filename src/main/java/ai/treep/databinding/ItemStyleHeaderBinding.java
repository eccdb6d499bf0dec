package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;

import k5.a_2;

public final class ItemStyleHeaderBinding implements a_2 {
    public ItemStyleHeaderBinding(AppCompatTextView rootView, AppCompatTextView textView) {
    }

    public static ItemStyleHeaderBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        // The root view is the text view itself, so the same object fills both constructor
        // arguments. A root of any other type throws ClassCastException.
        AppCompatTextView textView = (AppCompatTextView)view;
        return new ItemStyleHeaderBinding(textView, textView);
    }

    public static ItemStyleHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemStyleHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_style_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }
}
