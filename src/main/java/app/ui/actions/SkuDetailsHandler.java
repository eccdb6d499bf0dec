/*
 * Handles the SkuDetails list passed to it. When the list is non-empty, it dispatches a
 * PurchaseStarted event for the first entry through the presenter's event dispatcher. A null or
 * empty list does nothing, and every call returns Unit.
 */
package app.ui.actions;

import kotlin.Unit;
import ai.treep.app.core.presentation.BasePresenter;
import ai.treep.app.ui.fragment.activity.ActivityFragment;

import app.events.AppEvent;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SkuDetailsHandler extends Lambda implements Function1 {
    public final ActivityFragment fragment;

    @Override
    public Object invoke(Object p1) {
        // This cast is unchecked. An argument that is not a List throws ClassCastException here.
        List<SkuDetails> list = (List<SkuDetails>) p1;
        if (list != null && (!list.isEmpty())) {
            BasePresenter presenter = fragment.getPresenter();
            // Only the first SkuDetails is used; any further entries are ignored.
            SkuDetails details = list.get(0);
            presenter.getEventDispatcher().dispatch(new AppEvent.PurchaseStarted(details));
        }
        return Unit.INSTANCE;

    }

    public SkuDetailsHandler(ActivityFragment activityFragment) {
        super(1);
        this.fragment = activityFragment;
    }
}
