package app.presentation.mapping;

import ai.treep.app.presentation.AppPresenter;
import ai.treep.domain.model.AdvertisingStatus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AdvertisingStatusAction extends Lambda implements Function1 {

    public final AppPresenter presenter;

    public AdvertisingStatusAction(AppPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        AdvertisingStatus it = (AdvertisingStatus) o;
        presenter.getViewState().showDialogDisableAds(it);
        return Unit.INSTANCE;
    }
}
