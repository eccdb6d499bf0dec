/*
 * One-argument Kotlin function object that first runs the stored no-argument callback, then
 * dismisses the AlertDialog it receives, and returns Unit.
 */
package ai.treep.app.ui.fragment.skill;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogCallbackAction extends Lambda implements Function1 {
    public final Function0<Unit> callback;

    public DismissDialogCallbackAction(Function0<Unit> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        AlertDialog alertDialog = (AlertDialog) obj;
        Intrinsics.checkNotNullParameter(alertDialog, "it");
        // The callback runs before dismiss, so if the callback throws, dismiss is never reached
        // and the dialog stays open.
        this.callback.invoke();
        alertDialog.dismiss();
        return Unit.INSTANCE;
    }
}
