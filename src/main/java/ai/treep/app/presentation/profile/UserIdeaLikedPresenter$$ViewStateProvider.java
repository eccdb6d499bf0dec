/*
 * Moxy finds this class by the presenter's name with the $$ViewStateProvider suffix, so the name
 * must match UserIdeaLikedPresenter exactly.
 */
package ai.treep.app.presentation.profile;

import app.profile.view.UserIdeaViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state for UserIdeaLikedPresenter; each call creates a new one.
 */
public class UserIdeaLikedPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new UserIdeaViewState();
  }
}
