package ai.treep.app.presentation.skill;

import ai.treep.app.core.presentation.BasePresenter;

import common.modules.app.navigation.Router;
import common.modules.app.navigation.Screen;
import common.modules.app.views.skill.SkillMapView;

import common.modules.domain.usecases.auth.AuthorizationTokenUseCase;
import common.modules.domain.schedulers.SchedulersProvider;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import moxy.InjectViewState;

/**
 * Presenter that, on construction, requests the authorization token for the view and opens the
 * skill chart screen.
 */
@InjectViewState
public final class SkillMapPresenter extends BasePresenter<SkillMapView> {

    public final Lazy schedulersProvider;
    public final Lazy router;
    public final Lazy authorizationTokenUseCase;

    {
        // SYNCHRONIZED is the Kotlin lazy mode that runs each initializer at most once under a
        // lock.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        schedulersProvider = o.c.h0.a.Q(mode, new SchedulersProviderInjector(this, null, null));
        router = o.c.h0.a.Q(mode, new RouterInjector(this, null, null));
        authorizationTokenUseCase = o.c.h0.a.Q(mode, new AuthorizationTokenUseCaseInjector(this, null, null));

        loadAuthorizationToken();
        ((Router) router.getValue()).openScreen(Screen.SKILL_CHART_SCREEN);
    }

    /**
     * Errors are swallowed, so a failed request never reaches populateData; the subscription is
     * kept through addDisposable.
     */
    public final void loadAuthorizationToken() {
        Disposable disposable = ((AuthorizationTokenUseCase) authorizationTokenUseCase.getValue()).execute()
                .observeOn(((SchedulersProvider) schedulersProvider.getValue()).ui())
                .subscribe(
                        it -> getViewState().populateData(it),
                        it -> {
                            // errors are ignored
                        });

        addDisposable(disposable);
    }
}
