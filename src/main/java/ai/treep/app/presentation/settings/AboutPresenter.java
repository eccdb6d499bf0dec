/*
 * Presenter for a NavigationView whose only work is tracking the about-screen analytics event
 * whenever an instance is constructed.
 */
package ai.treep.app.presentation.settings;

import ai.treep.app.core.presentation.BasePresenter;

import app.metrics.AnalyticsEvent;

import moxy.InjectViewState;

import app.settings.view.NavigationView;

@InjectViewState
public final class AboutPresenter extends BasePresenter<NavigationView> {

  {
    getAnalytics().track(AnalyticsEvent.ABOUT_SCREEN);
  }
}
