/*
 * Hands the moxy framework a new MainView$$State on each getViewState call, which serves as
 * MainPresenter's view state.
 */
package ai.treep.app.presentation.main;

import client.core.app.presentation.main.MainView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MainPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MainView$$State();
    }
}
