/*
 * Carries the pieces of an open complaint dialog into a click handler. The only constructor stores
 * the send callback, message field, spinner and dialog, and sets kind to 0. On click it reads the
 * trimmed message and the spinner selection, passes both to the callback, then closes the dialog.
 */
package app.click;

import ai.treep.domain.model.type.ComplaintType;

import android.app.AlertDialog;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.skydoves.powerspinner.PowerSpinnerView;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 submits the complaint dialog.
 */
public final class ComplaintClickListener implements View.OnClickListener {
    // kind selects how the stored objects are interpreted on click
    public final int kind; public final Object data;
    public final Object input;
    public final Object target;
    public final Object view;

    public ComplaintClickListener(Function2 sendListener, EditText editText, PowerSpinnerView powerSpinnerView, AlertDialog alertDialog) {
        this.kind = 0;
        this.target = sendListener;
        this.input = editText;
        this.view = powerSpinnerView;
        this.data = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 falls through, and the click then does nothing.
        switch (this.kind) {
            case 0:
                {
                    Function2 sendListener = (Function2) this.target;
                    EditText editText = (EditText) this.input;
                    // Here this.view is the stored spinner, not the clicked view passed in as the
                    // parameter.
                    PowerSpinnerView powerSpinnerView = (PowerSpinnerView) this.view;
                    AlertDialog alertDialog = (AlertDialog) this.data;
                    Intrinsics.checkNotNullParameter(sendListener, "$sendListener");
                    Editable text = editText.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "messageEditText.text");
                    // Leading and trailing whitespace is removed before sending.
                    // getByIndexOrDefault turns the spinner index into a ComplaintType. The
                    // callback runs before the dialog closes.
                    sendListener.invoke(StringsKt.trim((CharSequence) text).toString(), ComplaintType.Companion.getByIndexOrDefault(powerSpinnerView.getSelectedIndex()));
                    // Dismissing also fires the dismiss listener set in showComplaintDialog, which
                    // dismisses the spinner.
                    alertDialog.dismiss();
                    return;
                }
        }
    }
}
