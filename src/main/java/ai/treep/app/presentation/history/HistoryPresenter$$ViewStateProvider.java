/*
 * Returns a new HistoryViewState on every getViewState() call, as the view-state source for
 * HistoryPresenter's HistoryView commands.
 */
package ai.treep.app.presentation.history;

import core.common.app.ui.history.HistoryViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class HistoryPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new HistoryViewState();
    }
};
