/*
 * Dialog-button callback that runs a given action and then closes the dialog.
 */
package ui.comments;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import lang.Unit;

import jvm.Lambda;

import functions.DialogListener;
import functions.Callback1;

public final class DismissWithCallbackAction extends Lambda implements Callback1 {
    public final DialogListener<Unit> onDismiss;

    @Override
    public Object invoke(Object o) {
        AppCompatDialog dialog = (AlertDialog) o;
        // onDismiss runs before dismiss, so it executes while the dialog is still showing. If it
        // throws, the dialog stays open.
        onDismiss.invoke();
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DismissWithCallbackAction(DialogListener<Unit> onDismiss) {
        super(1);
        this.onDismiss = onDismiss;
    }
}
