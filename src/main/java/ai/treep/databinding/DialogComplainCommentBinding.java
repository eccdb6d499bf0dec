/*
 * View binding for the comment complaint dialog. inflate loads R.layout.dialog_complain_comment,
 * and bind looks up the close button, message field, send button, spinner, spinner container and
 * title in that order. It throws a NullPointerException naming the first id it does not find. The
 * binding keeps the ScrollView root and exposes the spinner container frame.
 */
package ai.treep.databinding;

import ai.treep.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.skydoves.powerspinner.PowerSpinnerView;

import app.ideas.core.IdeaUtils;

import androidx.viewbinding.ViewBinding;

public final class DialogComplainCommentBinding implements ViewBinding {
    /**
     * Frame around the PowerSpinnerView, taken from R.id.spinnerContainer.
     */
    public final FrameLayout spinnerContainer;

    /**
     * Root ScrollView, which is the bound view itself.
     */
    private final ScrollView rootView;

    public DialogComplainCommentBinding(ScrollView scrollView, MaterialButton materialButton, ScrollView scrollView2, AppCompatEditText appCompatEditText, MaterialButton materialButton2, PowerSpinnerView powerSpinnerView, FrameLayout frameLayout, AppCompatTextView appCompatTextView) {
        this.rootView = scrollView;
        this.spinnerContainer = frameLayout;
    }

    public static DialogComplainCommentBinding bind(View view) {
        int id;
        // The close button is checked first, so a layout lacking both it and the title reports the
        // close button.
        MaterialButton materialButton = (MaterialButton) IdeaUtils.findViewByIdRecursive(view, R.id.closeButton);
        if (materialButton != null) {
            // The root is cast after the close button is found. A root that is not a ScrollView
            // throws ClassCastException at this point.
            ScrollView scrollView = (ScrollView) view;
            AppCompatEditText appCompatEditText = (AppCompatEditText) IdeaUtils.findViewByIdRecursive(view, R.id.messageEditText);
            if (appCompatEditText != null) {
                MaterialButton materialButton2 = (MaterialButton) IdeaUtils.findViewByIdRecursive(view, R.id.sendButton);
                if (materialButton2 != null) {
                    PowerSpinnerView powerSpinnerView = (PowerSpinnerView) IdeaUtils.findViewByIdRecursive(view, R.id.spinner);
                    if (powerSpinnerView != null) {
                        FrameLayout frameLayout = (FrameLayout) IdeaUtils.findViewByIdRecursive(view, R.id.spinnerContainer);
                        if (frameLayout != null) {
                            AppCompatTextView appCompatTextView = (AppCompatTextView) IdeaUtils.findViewByIdRecursive(view, R.id.titleTextView);
                            if (appCompatTextView != null) {
                                // The ScrollView is passed as both the first and the third
                                // argument, and the first one becomes rootView.
                                return new DialogComplainCommentBinding(scrollView, materialButton, scrollView, appCompatEditText, materialButton2, powerSpinnerView, frameLayout, appCompatTextView);
                            }
                            id = R.id.titleTextView;
                        } else {
                            id = R.id.spinnerContainer;
                        }
                    } else {
                        id = R.id.spinner;
                    }
                } else {
                    id = R.id.sendButton;
                }
            } else {
                id = R.id.messageEditText;
            }
        } else {
            id = R.id.closeButton;
        }
        // Reached only after a failed lookup, with id set by whichever else branch ran.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogComplainCommentBinding inflate(LayoutInflater layoutInflater) {
        // No parent means no layout params from a container and nothing attached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static DialogComplainCommentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so inflation itself never attaches; the flag below decides
        // whether addView runs.
        View inflate = layoutInflater.inflate(R.layout.dialog_complain_comment, viewGroup, false);
        // Passing true with a null parent throws NullPointerException from addView.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
