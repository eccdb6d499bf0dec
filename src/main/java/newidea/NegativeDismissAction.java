/*
 * A dialog button action that runs the given listener and then dismisses the dialog it receives.
 */
package newidea;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NegativeDismissAction extends Lambda implements Function1 {

    public final Function0<Unit> onDismiss;

    @Override
    public Object invoke(Object value) {
        // The argument must be an AlertDialog; any other value throws ClassCastException before
        // the listener runs.
        AppCompatDialog receiver = (AlertDialog) value;
        this.onDismiss.invoke();
        receiver.dismiss();
        return Unit.INSTANCE;
    }

    public NegativeDismissAction(Function0<Unit> dialogListener) {
        super(1);
        this.onDismiss = dialogListener;
    }
}
