package app.favorites.handlers;

import androidx.appcompat.app.AlertDialog;

import jl.Unit;

import tl.Lambda;

import z6.Intrinsics;

import sl.Callback1;

/**
 * Shared stateless action for the cancel button of the delete dialog. It only dismisses the dialog
 * it receives.
 */
public final class DismissDeleteDialogAction extends Lambda implements Callback1 {
    public static final DismissDeleteDialogAction INSTANCE = new DismissDeleteDialogAction();

    public DismissDeleteDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        AlertDialog alertDialog = (AlertDialog) obj;
        Intrinsics.checkNotNullParameter(alertDialog, "it");
        alertDialog.dismiss();
        return Unit.INSTANCE;
    }
}
