/*
 * Supplies the Moxy view state for UpdatePhotoPresenter by returning a new RouterViewState on
 * every getViewState call.
 */
package ai.treep.app.presentation.profileedit;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.profileedit.RouterViewState;

public class UpdatePhotoPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RouterViewState();
    }
}
