package app.click;

import android.content.DialogInterface;

import com.skydoves.powerspinner.PowerSpinnerView;
import com.yandex.mobile.ads.impl.ns;
import com.yandex.mobile.ads.impl.t11;

/**
 * Routes a dialog's dismiss event to one of three owners. Each constructor sets kind and target
 * together, so the cast in onDismiss always matches the stored target.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    // kind selects which of the wrapped targets handles the dismiss event
    public final int kind; public final Object target;

    public DialogDismissListener(PowerSpinnerView powerSpinnerView) {
        this.kind = 0;
        this.target = powerSpinnerView;
    }

    public DialogDismissListener(ns owner) {
        this.kind = 1;
        this.target = owner;
    }

    public DialogDismissListener(t11 owner) {
        this.kind = 2;
        this.target = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                ((PowerSpinnerView) this.target).onDestroy();
                return;
            case 1:
                ns.a((ns) this.target, dialogInterface);
                return;
            // Only kind 2 reaches this branch, since no constructor sets any other value.
            default:
                t11.e((t11) this.target, dialogInterface);
                return;
        }
    }
}
