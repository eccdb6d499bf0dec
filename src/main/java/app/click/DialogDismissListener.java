package app.click;

import android.content.DialogInterface;

import com.skydoves.powerspinner.PowerSpinnerView;

/**
 * Routes a dialog's dismiss event to its owner. The constructor sets kind and target together, so
 * the cast in onDismiss always matches the stored target.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    // kind selects which of the wrapped targets handles the dismiss event
    public final int kind; public final Object target;

    public DialogDismissListener(PowerSpinnerView powerSpinnerView) {
        this.kind = 0;
        this.target = powerSpinnerView;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                ((PowerSpinnerView) this.target).dismiss();
                return;
        }
    }
}
