/*
 * Passes each AdvertisingStatus from the menu presenter to ProfileMenuView.showDisableAds, as a
 * one-argument Kotlin function returning Unit.
 */
package app.profile.view;

import ai.treep.app.presentation.profile.ProfileMenuPresenter;
import ai.treep.domain.model.AdvertisingStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileMenuAdsHandler extends Lambda implements Function1 {
    public final ProfileMenuPresenter presenter;

    @Override
    public Object invoke(Object obj) {
        AdvertisingStatus advertisingStatus = (AdvertisingStatus) obj;
        ProfileMenuView viewState = this.presenter.getViewState();
        Intrinsics.checkNotNullExpressionValue(advertisingStatus, "it");
        // Goes through the presenter's view state, so the status is also kept for views that
        // attach later; the null check above stops a null status first.
        viewState.showDisableAds(advertisingStatus);
        return Unit.INSTANCE;
    }

    public ProfileMenuAdsHandler(ProfileMenuPresenter profileMenuPresenter) {
        super(1);
        this.presenter = profileMenuPresenter;
    }
}
