/*
 * ViewState provider that ignores the context it is given and returns the same ViewState instance,
 * supplied at construction, on every call.
 */
package app.threading;

import app.presentation.view.ViewState;
import app.presentation.view.ViewStateContext;

public final class ConstantViewStateProvider implements ViewState.Provider {

    public final ViewState viewState;

    public ConstantViewStateProvider(final ViewState viewState) {
        this.viewState = viewState;
    }

    @Override
    public final ViewState provideViewState(ViewStateContext viewStateContext) {
        return viewState;
    }

}
