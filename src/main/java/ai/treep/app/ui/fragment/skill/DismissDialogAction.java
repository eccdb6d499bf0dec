/*
 * Stateless one-argument Kotlin function object that dismisses the AlertDialog it is given and
 * returns Unit; the shared static instance lets callers reuse one handler.
 */
package ai.treep.app.ui.fragment.skill;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1 {
    public static final DismissDialogAction instance = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-dialog argument fails at this cast, and a null one fails the not-null check, so
        // dismiss runs only on a real dialog.
        AlertDialog alertDialog = (AlertDialog) obj;
        Intrinsics.checkNotNullParameter(alertDialog, "it");
        alertDialog.dismiss();
        return Unit.INSTANCE;
    }
}
