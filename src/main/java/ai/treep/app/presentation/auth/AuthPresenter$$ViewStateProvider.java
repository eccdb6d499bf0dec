/*
 * Gives Moxy a new AuthViewState on every getViewState call; presenter commands reach the attached
 * view through that state.
 */
package ai.treep.app.presentation.auth;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import auth.AuthViewState;

public class AuthPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override 
  public MvpViewState<? extends MvpView> getViewState() {
    AuthViewState viewState = new AuthViewState();
    return viewState;
  }
}
