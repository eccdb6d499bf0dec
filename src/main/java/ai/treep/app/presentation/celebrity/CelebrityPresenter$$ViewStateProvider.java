/*
 * Returns a new CelebrityViewState on every getViewState() call, as the view-state source for
 * CelebrityPresenter's CelebrityView commands.
 */
package ai.treep.app.presentation.celebrity;

import core.common.app.ui.celebrity.CelebrityViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CelebrityPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CelebrityViewState();
    }
};
