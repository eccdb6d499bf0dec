/*
 * Takes an AdvertisingStatus and records on IdeasPresenter whether ads are paused. When they are,
 * it strips the ad cards from the paginator for the presenter's current idea type.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeasPresenter;
import ai.treep.domain.model.AdvertisingStatus;
import ai.treep.domain.model.type.ProductStatusType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.paging.Paginator;

public final class AdvertisingStatusHandler extends Lambda implements Function1 {
    public final IdeasPresenter presenter;

    @Override
    public Object invoke(Object value) {
        AdvertisingStatus advertisingStatus = (AdvertisingStatus) value;
        // Any status type other than NOT_BOUGHT pauses ads; NOT_BOUGHT sets adsPaused to false and
        // leaves the list as it is.
        presenter.adsPaused = (advertisingStatus.getType() != ProductStatusType.NOT_BOUGHT);
        IdeasPresenter iDeasPresenter = presenter;
        if (iDeasPresenter.adsPaused) {
            // drop the ad cards from the current list
            Paginator albumPaginator = presenter.getPaginator(presenter.ideaType);
            // When getPaginator returns null nothing is removed, and the flag alone records the
            // pause.
            if (albumPaginator != null) {
                albumPaginator.removeAll(AdItemPredicate.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }

    public AdvertisingStatusHandler(IdeasPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
