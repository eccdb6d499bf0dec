/*
 * Wraps the views of the two-button dialog layout dialog_vertical_2_options_top_accent in a
 * binding object. The inflate overloads inflate that layout without attaching it, add it to the
 * parent only when the flag is true, and pass the root to bind. bind casts the root to ScrollView
 * and requires both action buttons, the logo image, the message text and the title text. It checks
 * them in that order and throws a NullPointerException for the first one that is absent.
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

public final class DialogVertical2OptionsTopAccentBinding implements a {
    public DialogVertical2OptionsTopAccentBinding(ScrollView scrollView, MaterialButton materialButton, MaterialButton materialButton2, ScrollView scrollView2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
    }

    public static DialogVertical2OptionsTopAccentBinding bind(View view) {
        // Lookups run first button, second button, logo, message, title; changing this order
        // changes which id is reported when several views are missing.
        int i = R.id.buttonDialogFirstAction;
        MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.buttonDialogFirstAction);
        if (materialButton != null) {
            i = R.id.buttonDialogSecondAction;
            MaterialButton materialButton2 = (MaterialButton) view.findViewById(R.id.buttonDialogSecondAction);
            if (materialButton2 != null) {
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
                            return new DialogVertical2OptionsTopAccentBinding(scrollView, materialButton, materialButton2, scrollView, appCompatImageView, appCompatTextView, appCompatTextView2);
                        }
                    }
                }
            }
        }
        // Example: if only titleViewDialogMessage is absent, every earlier check passes, i ends as
        // R.id.titleViewDialogMessage, and the message names that resource in package:id/entry
        // form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogVertical2OptionsTopAccentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogVertical2OptionsTopAccentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // With z true the parent must be non-null, because addView is called on it directly after
        // inflation.
        View inflate = layoutInflater.inflate(R.layout.dialog_vertical_2_options_top_accent, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
