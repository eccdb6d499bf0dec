/*
 * Supplies the Moxy view state for AboutPresenter by returning a new NavigationViewState on every
 * getViewState call.
 */
package ai.treep.app.presentation.settings;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.settings.view.NavigationViewState;

public class AboutPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new NavigationViewState();
    }
}
