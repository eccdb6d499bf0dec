/*
 * Backs the filters screen. On construction it logs an open event and loads the current filters.
 * The load runs two success callbacks, each given this presenter, and then passes the result to a
 * view updater. Dependencies sit in Lazy-typed fields filled through a.Q with one provider object
 * each, and are read with getValue(). The load is a single RxJava Single, and its subscription
 * goes to addDisposable.
 */
package ai.treep.app.presentation.filters;

import ai.treep.app.core.presentation.BasePresenter;

import core.common.app.analytics.AnalyticsEvent;
import core.common.app.analytics.AnalyticsTracker;
import core.common.app.ui.filters.FiltersErrorConsumer;
import core.common.app.ui.filters.FiltersSaver;
import core.common.app.ui.filters.FiltersView;
import core.common.app.ui.filters.FiltersViewUpdater;
import core.common.app.ui.filters.OldFiltersSaver;
import core.common.domain.model.Filters;
import core.common.domain.schedulers.SchedulersProvider;
import core.common.domain.usecase.filters.GetFiltersUseCase;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import moxy.InjectViewState;

import o.c.h0.a;

@InjectViewState
public final class FiltersPresenter extends BasePresenter<FiltersView> {
    public final Lazy schedulersProvider;
    public final Lazy paginatorProvider;
    public final Lazy filterStore;
    public final Lazy analyticsTracker;
    public final Lazy eventBus;
    public final Lazy getFiltersUseCase;
    public final Lazy filtersRepository;

    public FiltersPresenter() {
        // Every provider gets this presenter as its scope and null for its other two arguments;
        // each field pairs a provider with SYNCHRONIZED mode.
        this.schedulersProvider = a.Q(LazyThreadSafetyMode.SYNCHRONIZED, new FiltersSchedulersProvider(this, null, null));
        this.paginatorProvider = a.Q(LazyThreadSafetyMode.SYNCHRONIZED, new FiltersPaginatorProvider(this, null, null));
        this.filterStore = a.Q(LazyThreadSafetyMode.SYNCHRONIZED, new FiltersDataSourceProvider(this, null, null));
        this.analyticsTracker = a.Q(LazyThreadSafetyMode.SYNCHRONIZED, new FiltersAnalyticsTrackerProvider(this, null, null));
        this.eventBus = a.Q(LazyThreadSafetyMode.SYNCHRONIZED, new FiltersEventBusProvider(this, null, null));
        this.getFiltersUseCase = a.Q(LazyThreadSafetyMode.SYNCHRONIZED, new FiltersUseCaseProvider(this, null, null));
        this.filtersRepository = a.Q(LazyThreadSafetyMode.SYNCHRONIZED, new FiltersRepositoryProvider(this, null, null));
        // Two separate Filters instances built from the same arguments. They exist before the load
        // below starts, whose callbacks receive this presenter.
        this.oldFilters = new Filters(null, null, null, null, null, 31);
        this.filters = new Filters(null, null, null, null, null, 31);

        ((AnalyticsTracker)this.analyticsTracker.getValue()).logEvent(AnalyticsEvent.OPEN_FILTERS);

        GetFiltersUseCase filtersUseCase = (GetFiltersUseCase) this.getFiltersUseCase.getValue();
        // Order matters. subscribeOn puts the gateway call on the use case's io scheduler, and
        // both doOnSuccess callbacks then run on that emitting thread, OldFiltersSaver before
        // FiltersSaver. Only afterwards does observeOn move the value to the ui scheduler. On
        // failure both callbacks are skipped and the error goes straight to FiltersErrorConsumer.
        Single getFiltersObserver = filtersUseCase.filtersGateway.getFilters().subscribeOn(filtersUseCase.schedulersProvider.io()).doOnSuccess(new OldFiltersSaver(this)).doOnSuccess(new FiltersSaver(this)).observeOn(((SchedulersProvider)this.schedulersProvider.getValue()).ui());
        Disposable getFiltersSubscription = getFiltersObserver.subscribe(new FiltersViewUpdater(this), new FiltersErrorConsumer(this));
        // Fails with an exception carrying this text if subscribe returned null.
        Intrinsics.checkNotNullExpressionValue(getFiltersSubscription, "getFiltersUseCase.execute()\n            .doOnSuccess { oldFilters.update(it) }\n            .doOnSuccess { filters.update(it) }\n            .observeOn(schedulersProvider.ui())\n            .subscribe({ viewState.updateFilters(it) }, { errorHandler.proceed(it) })");
        this.addDisposable(getFiltersSubscription);
    }

    public final Filters oldFilters;
    public final Filters filters;
}
