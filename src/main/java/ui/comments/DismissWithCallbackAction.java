package ui.comments;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissWithCallbackAction extends Lambda implements Function1 {
    public final Function0<Unit> onDismiss;

    @Override
    public Object invoke(Object o) {
        AppCompatDialog dialog = (AlertDialog) o;
        // The callback runs before dismiss, so the dialog is still showing during it; if the
        // callback throws, the dialog stays open.
        onDismiss.invoke();
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DismissWithCallbackAction(Function0<Unit> onDismiss) {
        super(1);
        this.onDismiss = onDismiss;
    }
}
