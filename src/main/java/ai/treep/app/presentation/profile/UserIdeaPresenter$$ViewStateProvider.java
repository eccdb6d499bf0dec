/*
 * The presenter gets the shared PagerViewState type rather than one of its own; Moxy looks this
 * class up by name.
 */
package ai.treep.app.presentation.profile;

import app.profile.view.PagerViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state for UserIdeaPresenter; each call creates a new one.
 */
public class UserIdeaPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new PagerViewState();
  }
}
