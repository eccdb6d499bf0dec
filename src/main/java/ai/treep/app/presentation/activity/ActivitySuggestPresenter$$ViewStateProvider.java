/*
 * Gives Moxy a new RouterViewState on every getViewState call; presenter commands reach the
 * attached view through that state.
 */
package ai.treep.app.presentation.activity;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import activity.RouterViewState;

public class ActivitySuggestPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override 
  public MvpViewState<? extends MvpView> getViewState() {
    RouterViewState viewState = new RouterViewState();
    return viewState;
  }
}
