/*
 * Returns a new FiltersViewState on every getViewState() call, as the view-state source for
 * FiltersPresenter's FiltersView commands.
 */
package ai.treep.app.presentation.filters;

import core.common.app.ui.filters.FiltersViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FiltersPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FiltersViewState();
    }
};
