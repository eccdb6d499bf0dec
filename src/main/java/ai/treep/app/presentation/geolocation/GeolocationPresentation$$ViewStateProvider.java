/*
 * Supplies the Moxy view state for GeolocationPresentation by returning a new RouterViewState on
 * every getViewState call.
 */
package ai.treep.app.presentation.geolocation;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import router.view.RouterViewState;

public class GeolocationPresentation$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RouterViewState();
    }
}
