/*
 * Supplies the Moxy view state for AddGeoMapPresenter by returning a new NewIdeaViewState on every
 * getViewState call.
 */
package ai.treep.app.presentation.newidea;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.presentation.newidea.NewIdeaViewState;

public class AddGeoMapPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
      return new NewIdeaViewState();
    }
}
