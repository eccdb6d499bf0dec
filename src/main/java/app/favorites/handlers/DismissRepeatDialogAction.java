/*
 * Dismiss action for the no button of the repeat-activity dialog: it takes the dialog, requires it
 * to be non-null and closes it. It holds no state, so the single shared INSTANCE is reused.
 */
package app.favorites.handlers;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class DismissRepeatDialogAction extends Lambda implements Function1 {
    public static final DismissRepeatDialogAction INSTANCE = new DismissRepeatDialogAction();

    public DismissRepeatDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        AlertDialog alertDialog = (AlertDialog) obj;
        Intrinsics.checkNotNullParameter(alertDialog, "it");
        alertDialog.dismiss();
        return Unit.INSTANCE;
    }
}
