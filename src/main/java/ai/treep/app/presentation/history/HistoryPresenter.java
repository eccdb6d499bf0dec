/*
 * Loads the activity swipe history page by page and shows it in the view. The constructor sets up
 * Koin-backed Lazy fields, logs a screen event and subscribes to HistoryUpdated events. It then
 * builds a PagedRequestLoader from a page-loading function and a callback, and calls refresh().
 * Later refreshes come from HistoryUpdated events and from setSkipped, and each page request reads
 * the current skipped value. onDestroy unsubscribes from the bus and releases the loader.
 */
package ai.treep.app.presentation.history;

import ai.treep.app.core.presentation.BasePresenter;

import app.metrics.AnalyticsEvent;
import app.metrics.CompositeTracker;
import app.message.Notifier;
import app.events.AppEvent;
import app.events.EventBus;
import ai.treep.app.core.presentation.ErrorHandler;
import ai.treep.app.core.presentation.DefaultPaginatorCallback;
import core.common.app.ui.history.HistoryErrorCallback;
import core.common.app.ui.history.HistoryView;
import app.core.domain.model.ActivitySwipe;
import app.util.mapping.SchedulerProvider;
import core.common.domain.usecase.card.GetActivitySwipeHistoryUseCase;

import io.reactivex.Single;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import moxy.InjectViewState;

import app.paging.Paginator;
import app.paging.PagedRequestLoader;

import kotlin.LazyKt;

@InjectViewState
public final class HistoryPresenter extends BasePresenter<HistoryView> {
    public final Lazy paginatorProvider;
    public final Lazy schedulersProvider;
    public final Lazy historyDataSource;
    public final Lazy analyticsTracker;
    public final Lazy swipeHistoryUseCase;
    public final Lazy eventBus;
    /**
     * Passed unchanged, null included, to every page request. Change it through setSkipped so that
     * the loader is refreshed and the view is told.
     */
    public Boolean skipped;
    public final Paginator<ActivitySwipe> pagination;

    public HistoryPresenter() {
        this.paginatorProvider = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new HistoryPaginatorProvider(this, null, null));
        this.schedulersProvider = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new HistorySchedulersProvider(this, null, null));
        this.historyDataSource = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new HistoryDataSourceProvider(this, null, null));
        this.analyticsTracker = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new HistoryAnalyticsTrackerProvider(this, null, null));
        this.swipeHistoryUseCase = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new HistorySwipeHistoryUseCaseProvider(this, null, null));
        this.eventBus = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new HistoryEventBusProvider(this, null, null));

        ((CompositeTracker)this.analyticsTracker.getValue()).logEvent(AnalyticsEvent.ACTIVITY_HISTORY_SCREEN);
        ((EventBus)this.eventBus.getValue()).subscribe(Reflection.getOrCreateKotlinClass(AppEvent.HistoryUpdated.class), this);

        // The callback receives the ErrorHandler, the Notifier and a consumer that forwards each
        // loaded list to the view's showHistory.
        ErrorHandler historyPaginator = this.getHistoryPaginator();
        Notifier historyDataSource = (Notifier)this.historyDataSource.getValue();
        final class ListConsumer extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object item) {
                // The list arrives as a plain Object. A null value fails the parameter check
                // before the view is called, and the Unit result satisfies Function1.
                List list = (List)item;
                Intrinsics.checkNotNullParameter(list, "it");
                ((HistoryView)HistoryPresenter.this.getViewState()).showHistory(list);
                return Unit.INSTANCE;
            }

            ListConsumer() {
                super(1);
            }
        }

        DefaultPaginatorCallback listener = new DefaultPaginatorCallback<ActivitySwipe>(this, historyPaginator, historyDataSource, new ListConsumer()) {
            @Override
            public void showEmptyError(boolean firstPage, Throwable throwable) {
                // On the first page, an error with a throwable goes to the ErrorHandler together
                // with a HistoryErrorCallback for this presenter and throwable. A first page with
                // a null throwable does nothing here. On any later page the empty-error view is
                // hidden instead.
                if (firstPage) {
                    if (throwable != null) {
                        HistoryPresenter presenter = HistoryPresenter.this;
                        presenter.getHistoryPaginator().proceed(throwable, new HistoryErrorCallback(presenter, throwable));
                    }
                } else {
                    ((HistoryView)HistoryPresenter.this.getViewState()).hideEmptyError();
                }

            }
        };

        final class LoadNextReference extends FunctionReferenceImpl implements Function2 {
            @Override
            public final Object invoke(Object object1, Object object2) {
                // Arguments arrive as offset then limit, but the gateway takes limit first. For
                // example, invoke(50, 25) calls getSwipeHistory(25, 50, skipped). skipped is read
                // at call time, so the latest setSkipped value applies.
                int offset = ((Number)object1).intValue();
                int limit = ((Number)object2).intValue();
                HistoryPresenter presenter = (HistoryPresenter)this.receiver;
                GetActivitySwipeHistoryUseCase useCase = (GetActivitySwipeHistoryUseCase)presenter.swipeHistoryUseCase.getValue();
                Boolean skipped = presenter.skipped;
                // Throws NullPointerException at once if the Lazy yielded null, before the gateway
                // field is read.
                Objects.requireNonNull(useCase);
                Single<List<ActivitySwipe>> swipeHistory = useCase.cardGateway.getSwipeHistory(limit, offset, skipped);
                // The request runs on the use case's io scheduler, and each page is delivered on
                // the presenter's ui scheduler.
                Single result = swipeHistory.subscribeOn(useCase.schedulersProvider.io()).observeOn(((SchedulerProvider)presenter.schedulersProvider.getValue()).ui());
                Intrinsics.checkNotNullExpressionValue(result, "getActivitySwipeHistoryUseCase.execute(HistoryParams(limit, offset, skipped))\n            .observeOn(schedulersProvider.ui())");
                return result;
            }

            LoadNextReference(HistoryPresenter presenter) {
                // Binds this reference to the given presenter as its receiver, which invoke reads
                // back through this.receiver. Arity 2 matches Function2.
                super(2, presenter, HistoryPresenter.class, "loadNext", "loadNext(II)Lio/reactivex/Single;", 0);
            }
        }

        // Created last, after the function and the callback it needs exist. refresh() is called
        // right here in the constructor, and later from onEvent and setSkipped.
        this.pagination = new PagedRequestLoader((Function2)(new LoadNextReference(this)), (DefaultPaginatorCallback)listener, 25, false);
        this.pagination.refresh();
    }

    /**
     * Resolves the ErrorHandler Lazy on first call and returns the same object afterwards.
     */
    public final ErrorHandler getHistoryPaginator() {
        return (ErrorHandler)this.paginatorProvider.getValue();
    }

    /**
     * Unsubscribes from the bus first, so that no HistoryUpdated event can call refresh() on a
     * released loader. It then releases the loader, and only then lets the base class finish.
     */
    @Override
    public void onDestroy() {
        ((EventBus)this.eventBus.getValue()).unsubscribe(this);
        this.pagination.release();
        super.onDestroy();
    }

    @Override
    public void onEvent(AppEvent event) {
        // Only HistoryUpdated causes a refresh; any other AppEvent is ignored.
        if (event instanceof AppEvent.HistoryUpdated) {
            this.pagination.refresh();
        }

    }

    public final void setSkipped(Boolean skipped) {
        // The field must be set before refresh(), so that the requests it starts read the new
        // value. The view is told afterwards.
        this.skipped = skipped;
        this.pagination.refresh();
        ((HistoryView)this.getViewState()).showSkipped(skipped);
    }
}
