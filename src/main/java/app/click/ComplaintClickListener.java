package app.click;

import ai.treep.domain.model.type.ComplaintType;

import android.app.AlertDialog;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.skydoves.powerspinner.PowerSpinnerView;
import com.yandex.mobile.ads.impl.al_2;
import com.yandex.mobile.ads.impl.nk_2;

import kotlin.text.StringsKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click handler with two uses. Kind 0 submits the complaint dialog; kind 1 forwards its four
 * stored values to al_2.c.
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

    public ComplaintClickListener(al_2 owner, nk_2 item, View view, List list) {
        this.kind = 1;
        this.target = owner;
        this.input = item;
        this.view = view;
        this.data = list;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    Function2 sendListener = (Function2) this.target;
                    EditText editText = (EditText) this.input;
                    PowerSpinnerView powerSpinnerView = (PowerSpinnerView) this.view;
                    AlertDialog alertDialog = (AlertDialog) this.data;
                    Intrinsics.k(sendListener, "$sendListener");
                    Editable text = editText.getText();
                    Intrinsics.j(text, "messageEditText.text");
                    // The send listener runs before dismiss, so if it throws, the dialog stays
                    // open.
                    sendListener.invoke(StringsKt.J0(text).toString(), ComplaintType.Companion.getByIndexOrDefault(powerSpinnerView.getSelectedIndex()));
                    // Dismissing also fires the dismiss listener set in showComplaintDialog, which
                    // calls onDestroy on the spinner.
                    alertDialog.dismiss();
                    return;
                }
            default:
                // The stored values go first, in constructor order, and the clicked view goes
                // last.
                al_2.c((al_2) this.target, (nk_2) this.input, (View) this.view, (List) this.data, view);
                return;
        }
    }
}
