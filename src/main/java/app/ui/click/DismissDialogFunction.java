/*
 * Dialog callback that invokes the captured action and then dismisses the AlertDialog it was
 * given, so the dialog closes only after the action returns normally.
 */
package app.ui.click;

import kotlin.Unit;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogFunction extends Lambda implements Function1 {

    public final Function0<Unit> $action;

    public DismissDialogFunction(Function0<Unit> action) {
        super(1);
        this.$action = action;
    }

    @Override // sl.l_2
    public final Object invoke(Object obj) {
        // A non-AlertDialog argument fails this cast, and a null one fails the check that follows,
        // so in both cases the action never runs.
        AppCompatDialog dialog = (AlertDialog) obj;
        Intrinsics.checkNotNullParameter(dialog, "it");
        this.$action.invoke();
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
