/*
 * Acts as a one-argument Kotlin function that receives the dialog offering purchases: it starts
 * buying the first SKU, clears the activity's reference to that dialog and dismisses it. super(1)
 * declares the arity to Kotlin's Lambda.
 */
package app.ui.action;

import ai.treep.app.ui.AppActivity;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * Starts the purchase of the first SKU and dismisses the given dialog
 */
public final class ShowSkuDialogAction extends Lambda implements Function1 {
    public final AppActivity activity;
    public final List<SkuDetails> skus;

    public ShowSkuDialogAction(AppActivity activity, List<? extends SkuDetails> skus) {
        super(1);

        this.activity = activity;
        this.skus = (List<SkuDetails>) skus;
    }

    @Override
    public Object invoke(Object dialog) {
        AlertDialog it = (AlertDialog) dialog;

        // The list must hold at least one SKU, or get(0) throws IndexOutOfBoundsException before
        // the dialog is dismissed.
        activity.startPurchase(skus.get(0));
        activity.skuDialog = null;
        it.dismiss();

        return Unit.INSTANCE;
    }
}
