/*
 * Forwards each user id it receives to the presenter's view state through updateUserId, where it
 * reaches attached views and is kept for views attached later.
 */
package app.splash.flow;

import ai.treep.app.presentation.splash.SplashPresenter;
import jl.Unit;
import sl.Function1;
import tl.Lambda;

public final class UserIdViewStateUpdater extends Lambda
        implements Function1<String, Unit> {

    public final SplashPresenter presenter;

    public UserIdViewStateUpdater(final SplashPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Unit invoke(final String it) {
        // A null id is passed through, since nothing here checks it.
        presenter.getViewState()
                .updateUserId(it);
        return Unit.INSTANCE;
    }
}
