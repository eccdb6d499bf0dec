/*
 * Stateless dialog-button callback, shared through a single instance, that only closes the dialog
 * it receives.
 */
package ui.comments;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class DismissDialogAction extends Lambda implements Function1 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    @Override
    public Object invoke(Object o) {
        // The argument must be an AlertDialog, or the cast throws.
        AppCompatDialog dialog = (AlertDialog) o;
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DismissDialogAction() {
        super(1);
    }
}
