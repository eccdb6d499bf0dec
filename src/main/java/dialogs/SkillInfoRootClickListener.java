/*
 * Its onClick has the same two steps, in the same order, as SkillInfoCloseListener. A tap on
 * either target therefore leaves the dialog closed and runs the callback once per click.
 */
package dialogs;

import android.app.AlertDialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A tap on the skill-info dialog around its card: closes the dialog as its close button does.
 */
public final class SkillInfoRootClickListener implements View.OnClickListener {
    public final Function0<Unit> action;
    public final AlertDialog dialog;

    public SkillInfoRootClickListener(Function0<Unit> action, AlertDialog dialog) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Same order as the close button: dismiss, then the callback.
        dialog.dismiss();
        action.invoke();
    }
}
