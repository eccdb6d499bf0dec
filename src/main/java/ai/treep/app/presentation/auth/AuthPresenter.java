/*
 * Presenter for an AuthView that logs the AUTH_SOCIAL_SCREEN analytics event once when it is
 * constructed. It also holds a lazily resolved AuthUseCase, which AuthRepositoryProvider fetches
 * from Koin the first time the value is read.
 */
package ai.treep.app.presentation.auth;

import ai.treep.app.core.presentation.BasePresenter;

import app.metrics.AnalyticsEvent;

import auth.AuthView;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import moxy.InjectViewState;

@InjectViewState
public final class AuthPresenter extends BasePresenter<AuthView> {
    public final Lazy authRepository$delegate;

    public AuthPresenter() {
        super();

        this.authRepository$delegate = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED, new AuthRepositoryProvider(this, null, null));
        getAnalytics().logEvent(AnalyticsEvent.AUTH_SOCIAL_SCREEN);
    }
}
