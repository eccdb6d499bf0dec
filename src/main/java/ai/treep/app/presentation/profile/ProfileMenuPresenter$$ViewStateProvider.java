/*
 * Moxy finds this provider by the presenter's class name plus the $$ViewStateProvider suffix, so
 * the class name must stay as it is.
 */
package ai.treep.app.presentation.profile;

import app.profile.view.ProfileMenuViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state for ProfileMenuPresenter; each call creates a new one.
 */
public class ProfileMenuPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ProfileMenuViewState();
  }
}
