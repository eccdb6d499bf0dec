/*
 * Handles a splash failure by passing the Throwable to the presenter's error handler, with a fresh
 * HintNotifier for user messages, then telling the view state to show the try-again option.
 */
package app.splash.flow;

import ai.treep.app.presentation.splash.SplashPresenter;
import jl.Unit;
import sl.Function1;
import tl.Lambda;

public final class SplashErrorHandler extends Lambda
        implements Function1<Throwable, Unit> {

    public final SplashPresenter presenter;

    public SplashErrorHandler(final SplashPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Unit invoke(final Throwable it) {
        presenter.getErrorHandler()
                .proceed(it, new HintNotifier(presenter));
        // This runs only after proceed returns normally; if proceed throws, try-again is not
        // shown.
        presenter.getViewState()
                .showTryAgain();
        return Unit.INSTANCE;
    }
}
