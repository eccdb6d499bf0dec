package app.dialog;

import android.content.DialogInterface;

import functions.DialogListener;

public final class CancelCallbackListener implements DialogInterface.OnCancelListener {
    public final DialogListener onCancelCallback;

    @Override
    public final void onCancel(DialogInterface dialog) {
        DialogListener callback = onCancelCallback;
        // The cancel callback is optional; with null, cancelling the dialog triggers nothing
        // further.
        if (callback != null) {
            callback.invoke();
        }
    }

    public CancelCallbackListener(DialogListener onCancelCallback) {
        this.onCancelCallback = onCancelCallback;
    }
}
