/*
 * Wraps the views of the single-button dialog layout dialog_vertical_1_option_no_accent in a
 * binding object. Either inflate overload inflates that layout without attaching it, adds it to
 * the parent only when asked, and passes the root to bind. bind can also be called on a view
 * inflated elsewhere. bind casts the root to ScrollView and looks up the button, logo image,
 * message text and title text by id. It returns the binding only when all four are found and
 * throws a NullPointerException otherwise.
 */
package ai.treep.app.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import l.b0.a;

public final class DialogVertical1OptionNoAccentBinding implements a {
    public DialogVertical1OptionNoAccentBinding(ScrollView scrollView, MaterialButton materialButton, ScrollView scrollView2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
    }

    public static DialogVertical1OptionNoAccentBinding bind(View view) {
        // i is reassigned before each lookup, so when a lookup returns null and the nested checks
        // fall through, i still holds the id that failed.
        int i = R.id.buttonDialogFirstAction;
        MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.buttonDialogFirstAction);
        if (materialButton != null) {
            ScrollView scrollView = (ScrollView) view;
            i = R.id.logoImageView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.logoImageView);
            if (appCompatImageView != null) {
                i = R.id.textViewDialogMessage;
                AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.textViewDialogMessage);
                if (appCompatTextView != null) {
                    i = R.id.titleViewDialogMessage;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.titleViewDialogMessage);
                    if (appCompatTextView2 != null) {
                        return new DialogVertical1OptionNoAccentBinding(scrollView, materialButton, scrollView, appCompatImageView, appCompatTextView, appCompatTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogVertical1OptionNoAccentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogVertical1OptionNoAccentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is passed as false, so the call returns the inflated root rather than the
        // parent, while the parent still supplies layout params; with z true the parent must be
        // non-null, since addView is called on it directly.
        View inflate = layoutInflater.inflate(R.layout.dialog_vertical_1_option_no_accent, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
