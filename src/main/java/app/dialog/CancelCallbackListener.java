/*
 * Adapts an optional no-argument callback into a dialog cancel listener.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class CancelCallbackListener implements DialogInterface.OnCancelListener {
    public final Function0 onCancelCallback;

    @Override
    public final void onCancel(DialogInterface dialog) {
        Function0 callback = onCancelCallback;
        // A null callback makes cancelling a no-op.
        if (callback != null) {
            callback.invoke();
        }
    }

    public CancelCallbackListener(Function0 onCancelCallback) {
        this.onCancelCallback = onCancelCallback;
    }
}
