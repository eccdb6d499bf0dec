/*
 * Splash view contract: the AddToEndSingle commands keep only their latest call for replay, while
 * the ad command runs once.
 */
package app.splash.flow;

import ai.treep.app.core.presentation.NavigationMvpView;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface SplashView extends NavigationMvpView {

    @AddToEndSingle
    void showTryAgain();

    @OneExecution
    void showInterstitialAd();

    @AddToEndSingle
    void updateUserId(String newId);
}
