/*
 * Drives the celebrity screen. On construction it fetches an authorization token and hands it to a
 * populate-data consumer, and it starts a kinship update check whose outcome nothing here
 * observes. Its three dependencies come from Koin through Lazy fields, so each is resolved on
 * first use. Both subscriptions go to the base presenter's unsubscribeOnDestroy. The two later
 * user actions only forward commands to the view state.
 */
package ai.treep.app.presentation.celebrity;

import ai.treep.app.core.presentation.BasePresenter;

import core.common.app.ui.celebrity.CelebrityErrorConsumer;
import core.common.app.ui.celebrity.CelebrityPopulateDataConsumer;
import core.common.app.ui.celebrity.CelebrityView;
import app.util.mapping.SchedulerProvider;
import core.common.domain.usecase.auth.GetAuthorizationTokenUseCase;
import core.common.domain.usecase.kinship.CheckUpdateKinshipUseCase;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import moxy.InjectViewState;

import kotlin.LazyKt;

@InjectViewState
public final class CelebrityPresenter extends BasePresenter<CelebrityView> {
    /**
     * Synchronized Lazy wrappers around the Koin providers, with the presenter itself as the
     * KoinComponent. Each resolves once at its first getValue() and returns that same object
     * afterwards, even when first called from two threads at once.
     */
    public final Lazy schedulersProvider;
    public final Lazy authorizationTokenUseCase;
    public final Lazy checkUpdateKinshipUseCase;

    public CelebrityPresenter() {
        this.schedulersProvider = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CelebritySchedulersProvider(this, null, null));
        this.authorizationTokenUseCase = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CelebrityAuthorizationTokenUseCaseProvider(this, null, null));
        this.checkUpdateKinshipUseCase = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CelebrityCheckUpdateKinshipUseCaseProvider(this, null, null));

        // Must run after the Lazy fields are assigned, because it reads authorizationTokenUseCase
        // and schedulersProvider, which are still null earlier in this constructor.
        this.loadAuthorizationToken();

        CheckUpdateKinshipUseCase checkUpdateKinship = (CheckUpdateKinshipUseCase) this.checkUpdateKinshipUseCase.getValue();
        // The gateway call runs on the use case's own io scheduler, and only the completion is
        // moved to the ui scheduler. subscribe() gets no callbacks, so nothing in this presenter
        // reacts to how the check ends.
        Completable checkUpdate = checkUpdateKinship.celebrityKinshipGateway.checkUpdateKinship().subscribeOn(checkUpdateKinship.schedulersProvider.io());
        Completable checkUpdateObserver = checkUpdate.observeOn(((SchedulerProvider)this.schedulersProvider.getValue()).ui());
        Disposable checkUpdateSubscription = checkUpdateObserver.subscribe();
        Intrinsics.checkNotNullExpressionValue(checkUpdateSubscription, "checkUpdateKinshipUseCase.execute()\n            .observeOn(schedulersProvider.ui())\n            .subscribe()");
        this.unsubscribeOnDestroy(checkUpdateSubscription, null);
    }

    /**
     * Each call starts a new request and registers one more subscription. Success goes to
     * CelebrityPopulateDataConsumer bound to this presenter, and failures go to the shared
     * CelebrityErrorConsumer instance.
     */
    public final void loadAuthorizationToken() {
        Single authorizationTokenObserver = ((GetAuthorizationTokenUseCase)this.authorizationTokenUseCase.getValue()).execute();
        Disposable authorizationTokenSubscription = authorizationTokenObserver.observeOn(((SchedulerProvider)this.schedulersProvider.getValue()).ui()).subscribe(new CelebrityPopulateDataConsumer(this), CelebrityErrorConsumer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(authorizationTokenSubscription, "getAuthorizationTokenUseCase.execute()\n            .observeOn(schedulersProvider.ui())\n            .subscribe({ viewState.populateData(it) }) {}");
        this.unsubscribeOnDestroy(authorizationTokenSubscription, null);
    }

    /** The page has loaded and been drawn: its skeleton goes. */
    public final void postProcessingComplete() {
        this.getViewState().hideSkeleton();
    }

    /** Shares the screenshot of the page. */
    public final void share() {
        this.getViewState().shareScreenshot();
    }
}
