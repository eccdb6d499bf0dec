/*
 * Adapts a no-argument action into a dialog button callback: invoke runs the wrapped action first,
 * then dismisses the dialog it was given and returns Unit.
 */
package app.ideas.actions;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogActionWrapper extends Lambda<Unit> implements Function1<AlertDialog, Unit> {
    public final Function0<Unit> action;

    public DialogActionWrapper(Function0<Unit> dialogListener) {
        super(1);
        this.action = dialogListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(AlertDialog alertDialog) {
        AppCompatDialog alertDialog2 = alertDialog;
        // The action runs before dismiss, so if it throws, the dialog is never dismissed.
        this.action.invoke();
        alertDialog2.dismiss();
        return Unit.INSTANCE;
    }
}
