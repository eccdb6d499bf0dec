/*
 * Moxy view contract for the app's main screen, where each method's annotation tells the view
 * state how to keep the call for views that attach later. OneExecution calls run once and are not
 * replayed. AddToEndSingle keeps only the latest call of each method. The three methods tagged
 * APP_BLOCKED_TAG share a single slot, so the newest of them replaces whichever one was queued
 * before.
 */
package app.presentation.mapping;

import ai.treep.app.core.presentation.RemoteConfigDispatcher;
import ai.treep.domain.model.AdvertisingStatus;
import ai.treep.domain.model.type.ColorType;
import ai.treep.domain.model.type.DrawableBackgroundType;
import ai.treep.domain.model.type.ThemeType;

import com.android.billingclient.api.SkuDetails;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface AppView extends MvpView {

    @OneExecution
    public void startSplash();

    /**
     * Shares the APP_BLOCKED_TAG slot with showActualVersion and showAppBlocked, so only the most
     * recent of the three is replayed.
     */
    @StateStrategyType( tag = "APP_BLOCKED_TAG", value = AddToEndSingleTagStrategy.class )
    public void showMinimalVersion(  RemoteConfigDispatcher.Config.AppConfig.Version version );

    @StateStrategyType( tag = "APP_BLOCKED_TAG", value = AddToEndSingleTagStrategy.class )
    public void showActualVersion(  RemoteConfigDispatcher.Config.AppConfig.Version version );

    @StateStrategyType( tag = "APP_BLOCKED_TAG", value = AddToEndSingleTagStrategy.class )
    public void showAppBlocked();

    @OneExecution
    public void setYandexProfile( String userName, long userMobile );

    @AddToEndSingle
    public void updateColor( ColorType colorType );

    @AddToEndSingle
    public void updateDrawableBackground( DrawableBackgroundType drawableBackgroundType );

    @AddToEndSingle
    public void updateTheme( ThemeType theme );

    @AddToEndSingle
    public void purchasePayment( SkuDetails skuDetails );

    @AddToEndSingle
    public void purchaseRestore( String userId );

    @AddToEndSingle
    public void loadAppCount( int appCount );

    @AddToEndSingle
    public void showDialogDisableAds( AdvertisingStatus advertisingStatus );

    @AddToEndSingle
    public void populateUserId( String userId );

}
