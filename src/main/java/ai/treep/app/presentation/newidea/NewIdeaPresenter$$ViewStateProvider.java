/*
 * Supplies the Moxy view state for NewIdeaPresenter by returning a new IdeaEditViewState on every
 * getViewState call.
 */
package ai.treep.app.presentation.newidea;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.presentation.newidea.IdeaEditViewState;

public class NewIdeaPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new IdeaEditViewState();
    }
}
