package app.ui.support;

import ai.treep.app.ui.view.ShareIdeaView;
import ai.treep.app.ui.view.UserProfileView;

import android.view.View;

import callbacks.DialogListener;

import runtime.NullChecks;

/**
 * One listener class serves two views. The kind value only picks the branch, and both branches run
 * the same callback.
 */
public final class CallbackClickListener implements View.OnClickListener {
    public final int kind;
    public final DialogListener callback;

    public CallbackClickListener(DialogListener dialogListener, int i) {
        this.kind = i;
        this.callback = dialogListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kind 0 serves the share-idea view, any other value the user profile view
        switch (this.kind) {
            case 0:
                DialogListener callback = this.callback;
                int i = ShareIdeaView.DEFAULT_STYLE;
                // A null callback is caught here when the click happens, not when the listener is
                // constructed.
                NullChecks.requireParam(callback, "$callback");
                callback.invoke();
                return;
            default:
                DialogListener callback2 = this.callback;
                int i2 = UserProfileView.DEFAULT_STYLE;
                NullChecks.requireParam(callback2, "$callback");
                callback2.invoke();
                return;
        }
    }
}
