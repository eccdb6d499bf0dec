/*
 * A click listener fixed at construction to one dialog and one no-argument Kotlin callback, both
 * kept as public final fields.
 */
package dialogs;

import android.app.AlertDialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The skill-info dialog's close button: closes the dialog, then runs the dialog's action.
 */
public final class SkillInfoCloseListener implements View.OnClickListener {
    public final Function0<Unit> action;
    public final AlertDialog dialog;

    public SkillInfoCloseListener(Function0<Unit> action, AlertDialog dialog) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first means the callback runs with the dialog already closed, and the dialog
        // is closed even if the callback throws.
        dialog.dismiss();
        action.invoke();
    }
}
