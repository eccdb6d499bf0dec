package ai.treep.app.presentation.skill;

import ai.treep.app.core.presentation.BasePresenter;

import common.modules.app.views.skill.SkillMapView;

import core.common.domain.usecase.auth.GetAuthorizationTokenUseCase;
import app.util.mapping.SchedulerProvider;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import moxy.InjectViewState;

/**
 * Presenter that, on construction, requests the authorization token for the view (the old
 * router's screen mark for the skill chart stays out with the old router).
 */
@InjectViewState
public final class SkillMapPresenter extends BasePresenter<SkillMapView> {

    public final Lazy schedulersProvider;
    public final Lazy authorizationTokenUseCase;

    {
        // SYNCHRONIZED is the Kotlin lazy mode that runs each initializer at most once under a
        // lock.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        schedulersProvider = LazyKt.lazy(mode, new SchedulersProviderInjector(this, null, null));
        authorizationTokenUseCase = LazyKt.lazy(mode, new AuthorizationTokenUseCaseInjector(this, null, null));

        loadAuthorizationToken();
    }

    /**
     * Errors are swallowed, so a failed request never reaches populateData; the subscription is
     * kept through addDisposable.
     */
    public final void loadAuthorizationToken() {
        Disposable disposable = ((GetAuthorizationTokenUseCase) authorizationTokenUseCase.getValue()).execute()
                .observeOn(((SchedulerProvider) schedulersProvider.getValue()).ui())
                .subscribe(
                        it -> getViewState().populateData(it),
                        it -> {
                            // errors are ignored
                        });

        unsubscribeOnDestroy(disposable, null);
    }
}
