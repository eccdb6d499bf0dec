/*
 * Moxy looks this class up by the presenter's name with the $$ViewStateProvider suffix, so
 * renaming it breaks that lookup.
 */
package ai.treep.app.presentation.profile;

import app.profile.view.ProfileViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state for ProfilePresenter; each call creates a new one.
 */
public class ProfilePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ProfileViewState();
  }
}
