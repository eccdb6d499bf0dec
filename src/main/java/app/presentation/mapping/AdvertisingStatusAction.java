/*
 * One-argument callback that passes an AdvertisingStatus to the presenter's view state so it shows
 * the disable-ads dialog, then returns the shared void result.
 */
package app.presentation.mapping;

import ai.treep.app.presentation.AppPresenter;
import ai.treep.domain.model.AdvertisingStatus;
import app.util.callback.Callback1;
import app.util.function.FunctionBase;
import app.util.value.VoidResult;

public final class AdvertisingStatusAction extends FunctionBase implements Callback1 {

    public final AppPresenter presenter;

    public AdvertisingStatusAction(AppPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        // Any argument other than an AdvertisingStatus throws ClassCastException here.
        AdvertisingStatus it = (AdvertisingStatus) o;
        presenter.getViewState().showDialogDisableAds(it);
        return VoidResult.INSTANCE;
    }
}
