/*
 * Click listener that runs a stored no-argument callback. The kind value is kept alongside it, but
 * both switch branches null-check the callback and invoke it, so each click invokes the callback
 * once whatever kind is.
 */
package app.ui.support;

import ai.treep.app.ui.view.ShareIdeaView;
import ai.treep.app.ui.view.UserProfileView;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 callback;

    /**
     * The callback comes first and the kind second, the reverse of the field order.
     */
    public CallbackClickListener(Function0 dialogListener, int i) {
        this.kind = i;
        this.callback = dialogListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kind 0 serves the share-idea view, any other value the user profile view
        switch (this.kind) {
            case 0:
                Function0 callback = this.callback;
                // A null callback is not rejected by the constructor; it throws here, on the first
                // click.
                Intrinsics.checkNotNullParameter(callback, "$callback");
                callback.invoke();
                return;
            default:
                Function0 callback2 = this.callback;
                Intrinsics.checkNotNullParameter(callback2, "$callback");
                callback2.invoke();
                return;
        }
    }
}
