/*
 * Dialog button callback that does nothing but dismiss the given AlertDialog and return Unit. The
 * static instance is reused because the object has no fields.
 */
package app.ideas.actions;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogHideAction extends Lambda<Unit> implements Function1<AlertDialog, Unit> {
    public static final DialogHideAction instance = new DialogHideAction();

    public DialogHideAction() {
        // Arity 1 matches the Function1 shape of invoke.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(AlertDialog alertDialog) {
        AppCompatDialog alertDialog2 = alertDialog;
        alertDialog2.dismiss();
        return Unit.INSTANCE;
    }
}
