/*
 * Once per presenter creation, sends the value 144 through WhatNewsGateway.setWhatNewsVersionCode
 * and discards the outcome. The gateway and the scheduler provider are resolved lazily from Koin
 * on first use. The call runs as an RxJava Completable that starts inside the constructor, and its
 * Disposable is handed to BasePresenter.
 */
package ai.treep.app.presentation.news;

import ai.treep.app.core.presentation.BasePresenter;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import lib.core.app.presentation.news.EmptyAction;
import app.util.mapping.SchedulerProvider;
import lib.core.domain.usecase.news.WhatNewsGateway;

import moxy.InjectViewState;

import kotlin.LazyKt;
import moxy.MvpView;

@InjectViewState
public final class WhatNewsPresenter extends BasePresenter<MvpView> {

    /**
     * Each value is resolved through its factory on the first getValue, and only once.
     * SYNCHRONIZED locking makes concurrent first reads share one instance.
     */
    public final Lazy schedulersProvider = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SchedulersProviderFactory(this, null, null));
    public final Lazy whatNewsGateway = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new WhatNewsGatewayFactory(this, null, null));

    public WhatNewsPresenter() {
        WhatNewsGateway gateway = (WhatNewsGateway) whatNewsGateway.getValue();
        Completable whatNewsVersionCode = gateway.setWhatNewsVersionCode(144).subscribeOn(((SchedulerProvider) schedulersProvider.getValue()).io());

        // Throws at once if the chain is null, before anything is subscribed.
        Intrinsics.checkNotNullExpressionValue(whatNewsVersionCode, "whatNewsGateway.setWhatNewsVersionCode(params)\n            .subscribeOn(schedulersProvider.io())");

        // observeOn ui delivers completion on the ui scheduler, where EmptyAction receives it and
        // does nothing.
        Disposable disposable = whatNewsVersionCode.subscribeOn(((SchedulerProvider) schedulersProvider.getValue()).ui()).observeOn(((SchedulerProvider) schedulersProvider.getValue()).ui()).subscribe(EmptyAction.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(disposable, "setWhatNewsShowedUseCase.execute(BuildConfig.VERSION_CODE)\n            .subscribeOn(schedulersProvider.ui())\n            .observeOn(schedulersProvider.ui())\n            .subscribe {}");

        // Without this step the Disposable would have no owner, because nothing else keeps it.
        unsubscribeOnDestroy(disposable, null);
    }
}
