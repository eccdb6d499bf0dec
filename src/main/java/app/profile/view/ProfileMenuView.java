/*
 * Menu screen contract: the inherited navigation calls plus showing the ad status, where only the
 * latest status is kept.
 */
package app.profile.view;

import ai.treep.app.core.presentation.NavigationMvpView;
import ai.treep.domain.model.AdvertisingStatus;
import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface ProfileMenuView extends NavigationMvpView {
    @AddToEndSingle
    void showDisableAds(AdvertisingStatus advertisingStatus);
}
