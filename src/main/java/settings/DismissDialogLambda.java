/*
 * Dialog button action that only dismisses the AlertDialog it receives. SettingsClickListener
 * attaches it to the logout dialog's cancel button.
 */
package settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class DismissDialogLambda extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the lambda holds no state.
     */
    public static final DismissDialogLambda DISMISS_ACTION = new DismissDialogLambda();

    public DismissDialogLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not an AlertDialog fails this cast; a null fails the check below.
        AppCompatDialog $receiver = (AlertDialog) o;
        Intrinsics.checkNotNullParameter($receiver, "it");
        $receiver.dismiss();
        return Unit.INSTANCE;
    }
}
