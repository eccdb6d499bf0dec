/*
 * Supplies the view state for the theme presenter: each call to getViewState returns a new
 * RouterViewState.
 */
package ai.treep.app.presentation.theme;

import app.navigation.view.RouterViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ThemePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new RouterViewState();
  }
}
