/*
 * Wraps the views of the three-button dialog layout dialog_vertical_3_options_top_accent in a
 * binding object. The inflate overloads inflate the layout without attaching it, optionally add it
 * to the given parent, and hand the root to bind. bind requires the first, second and third action
 * buttons, then casts the root to ScrollView and requires the logo image, message text and title
 * text. It builds the binding only when all six lookups succeed and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class DialogVertical3OptionsTopAccentBinding implements a {
    public DialogVertical3OptionsTopAccentBinding(ScrollView scrollView, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, ScrollView scrollView2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
    }

    public static DialogVertical3OptionsTopAccentBinding bind(View view) {
        // i always holds the id of the lookup in progress, so the fall-through to the throw
        // reports exactly the first child that findViewById could not find.
        int i = R.id.buttonDialogFirstAction;
        MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.buttonDialogFirstAction);
        if (materialButton != null) {
            i = R.id.buttonDialogSecondAction;
            MaterialButton materialButton2 = (MaterialButton) view.findViewById(R.id.buttonDialogSecondAction);
            if (materialButton2 != null) {
                i = R.id.buttonDialogThirdAction;
                MaterialButton materialButton3 = (MaterialButton) view.findViewById(R.id.buttonDialogThirdAction);
                if (materialButton3 != null) {
                    // The root cast comes after the three button checks, so a root that is not a
                    // ScrollView raises ClassCastException only once all three buttons have been
                    // found.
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
                                return new DialogVertical3OptionsTopAccentBinding(scrollView, materialButton, materialButton2, materialButton3, scrollView, appCompatImageView, appCompatTextView, appCompatTextView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogVertical3OptionsTopAccentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogVertical3OptionsTopAccentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot false returns the inflated ScrollView itself; the one-argument overload
        // passes a null parent and false, so the view is inflated with no parent layout params.
        View inflate = layoutInflater.inflate(R.layout.dialog_vertical_3_options_top_accent, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
