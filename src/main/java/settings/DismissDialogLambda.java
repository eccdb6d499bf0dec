package settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import functions.Callback1;

import internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import stdlib.Unit;

public final class DismissDialogLambda extends Lambda implements Callback1 {
    /**
     * Holds no state, so one shared instance serves every dialog.
     */
    public static final DismissDialogLambda DISMISS_ACTION = new DismissDialogLambda();

    public DismissDialogLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        AppCompatDialog $receiver = (AlertDialog) o;
        Intrinsics.checkNotNullParameter($receiver, "it");
        $receiver.dismiss();
        return Unit.INSTANCE;
    }
}
