/*
 * Takes an advertising status and tells the idea screen's view to hide ads when the status type is
 * NOT_BOUGHT; any other status type leaves the view untouched.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeaPresenter;
import ai.treep.domain.model.AdvertisingStatus;
import ai.treep.domain.model.type.ProductStatusType;
import functions.Callback1;
import internal.Lambda;
import lang.Unit;

public final class AdStatusCallback extends Lambda implements Callback1<AdvertisingStatus, Unit> {

    public final IdeaPresenter presenter;

    public AdStatusCallback(IdeaPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(AdvertisingStatus advertisingStatus) {
        // True for every type except NOT_BOUGHT, so only NOT_BOUGHT makes the negated flag true
        // and reaches hideAds.
        boolean advertisingMode = advertisingStatus.getType() != ProductStatusType.NOT_BOUGHT;
        boolean advertisingInactive = !advertisingMode;
        if (advertisingInactive) {
            this.presenter.getViewState().hideAds();
        }
        return Unit.INSTANCE;
    }
}
