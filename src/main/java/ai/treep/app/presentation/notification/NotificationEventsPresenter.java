/*
 * Drives a paged list of notification events for a Moxy view and keeps it in step with an app-wide
 * event bus. Construction logs a screen analytics event, registers for NotificationsChanged, and
 * builds a PagedRequestLoader. Its page loads go through the notification gateway on the io
 * scheduler and arrive on ui, and the views sees them through showItems. A NotificationsChanged
 * event calls refresh. On destroy, NotificationsRead is published if any loaded item is unread,
 * then the presenter unregisters and releases the paginator.
 */
package ai.treep.app.presentation.notification;

import ai.treep.app.core.presentation.BasePresenter;

import io.reactivex.Single;

import java.util.Collection;
import java.util.Iterator;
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

import app.metrics.AnalyticsEvent;
import app.metrics.CompositeTracker;
import app.events.AppEvent;
import app.events.EventBus;
import ai.treep.app.core.presentation.ErrorHandler;
import ai.treep.app.core.presentation.DefaultPaginatorCallback;
import app.message.Notifier;
import lib.core.app.presentation.notification.ErrorCallback;
import lib.core.app.presentation.notification.NotificationEventsContract;
import ai.treep.domain.model.Notification;
import app.util.mapping.SchedulerProvider;
import lib.core.domain.usecase.notification.NotificationGateway;

import moxy.InjectViewState;

import app.paging.PagedRequestLoader;
import app.paging.Paginator;

import kotlin.LazyKt;

@InjectViewState
public final class NotificationEventsPresenter extends BasePresenter<NotificationEventsContract> {
    /**
     * All six dependencies are resolved from Koin on the first getValue, and only once, under
     * SYNCHRONIZED locking. eventsCache holds an ErrorHandler and eventsStore holds a Notifier.
     */
    public final Lazy eventsCache = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CacheFactory(this, null, null));
    public final Lazy schedulersProvider = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SchedulersProviderFactory(this, null, null));
    public final Lazy eventsStore = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new EventsStoreFactory(this, null, null));
    public final Lazy analyticsTracker = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AnalyticsTrackerFactory(this, null, null));
    public final Lazy notificationGateway = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NotificationGatewayFactory(this, null, null));
    public final Lazy eventBus = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new EventBusFactory(this, null, null));
    public final Paginator<Notification> paginator;

    public NotificationEventsPresenter() {
        ((CompositeTracker) analyticsTracker.getValue()).logEvent(AnalyticsEvent.NOTIFICATION_EVENTS_SCREEN);
        // Registers this presenter as a listener for NotificationsChanged. onEvent handles that
        // event, and onDestroy removes the registration.
        getEventBus().subscribe(Reflection.getOrCreateKotlinClass(AppEvent.NotificationsChanged.class), this);
        ErrorHandler eventsCache = getEventsCache();
        Notifier eventsStore = (Notifier) this.eventsStore.getValue();
        // Receives each list the paginator delivers and passes it to the view's showItems. A null
        // list fails the parameter check and throws.
        final class NotificationsLoadedCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                List<? extends Notification> list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                NotificationEventsPresenter.this.getViewState().showItems((List) list);
                return Unit.INSTANCE;
            }

            NotificationsLoadedCallback() {
                super(1);
            }
        }
        NotificationsLoadedCallback onNotificationsLoaded = new NotificationsLoadedCallback();
        DefaultPaginatorCallback<Notification> stateHandler = new DefaultPaginatorCallback<Notification>(this, eventsCache, eventsStore, onNotificationsLoaded) {
            @Override
            public void showEmptyError(boolean empty, Throwable error) {
                if (!empty) {
                    NotificationEventsPresenter.this.getViewState().hideError();
                } else if (error != null) {
                    NotificationEventsPresenter notificationEventsPresenter = NotificationEventsPresenter.this;
                    notificationEventsPresenter.getEventsCache().proceed(error, new ErrorCallback(notificationEventsPresenter, error));
                }
            }
        };
        // Bound reference to loadNext(offset, limit)
        final class LoadNextReference extends FunctionReferenceImpl implements Function2 {
            /**
             * The paginator's (offset, limit) becomes the gateway's (limit, offset), so invoke(50,
             * 25) requests getNotificationEvents(25, 50). The gateway's own scheduler provider
             * sets io, and the presenter's provider moves results to ui.
             */
            @Override
            public Object invoke(Object obj, Object obj2) {
                int offset = ((Number) obj).intValue();
                int limit = ((Number) obj2).intValue();
                NotificationEventsPresenter notificationEventsPresenter = (NotificationEventsPresenter) this.receiver;
                NotificationGateway notificationGateway = (NotificationGateway) notificationEventsPresenter.notificationGateway.getValue();
                // Throws NullPointerException if Koin returned null, before the gateway's fields
                // are read.
                Objects.requireNonNull(notificationGateway);
                Single<List<Notification>> events = notificationGateway.notificationGateway.getNotificationEvents(limit, offset).subscribeOn(notificationGateway.schedulersProvider.io());
                Intrinsics.checkNotNullExpressionValue(events, "notificationGateway.getNotificationEvents(params.limit, params.offset)\n            .subscribeOn(schedulersProvider.io())");
                Single result = events.observeOn(((SchedulerProvider) notificationEventsPresenter.schedulersProvider.getValue()).ui());
                Intrinsics.checkNotNullExpressionValue(result, "getNotificationEventsUseCase.execute(PageParams(limit, offset))\n            .observeOn(schedulersProvider.ui())");
                return result;
            }

            LoadNextReference(NotificationEventsPresenter presenter) {
                // Arity 2 with this presenter as the receiver; the name and signature identify
                // loadNext for the reference.
                super(2, presenter, NotificationEventsPresenter.class, "loadNext", "loadNext(II)Lio/reactivex/Single;", 0);
            }
        }
        // Pages hold 25 items. The refresh call that follows starts the first load while the
        // presenter is still being constructed.
        this.paginator = new PagedRequestLoader<>(new LoadNextReference(this), stateHandler, 25, false);
        this.paginator.refresh();
    }

    public final ErrorHandler getEventsCache() {
        return (ErrorHandler) eventsCache.getValue();
    }

    public final EventBus getEventBus() {
        return (EventBus) eventBus.getValue();
    }

    @Override
    public void onDestroy() {
        // Notify others when any loaded notification is still unread
        boolean hasUnread;
        // The scan stops at the first unread item. For [read, unread, read] it ends on the second
        // item with hasUnread true. An empty list gives false without iterating.
        List<Notification> notifications = this.paginator.getCurrentData();
        if ((notifications instanceof Collection) && notifications.isEmpty()) {
            hasUnread = false;
        } else {
            Iterator<Notification> it = notifications.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (!it.next().read) {
                        hasUnread = true;
                        break;
                    }
                } else {
                    hasUnread = false;
                    break;
                }
            }
        }
        if (hasUnread) {
            getEventBus().publish(AppEvent.NotificationsRead.INSTANCE);
        }
        // The presenter unregisters and releases the paginator before BasePresenter's own
        // onDestroy runs.
        getEventBus().unsubscribe(this);
        this.paginator.release();
        super.onDestroy();
    }

    @Override
    public void onEvent(AppEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Other event types are ignored. NotificationsChanged triggers the same refresh used for
        // the first load.
        if (event instanceof AppEvent.NotificationsChanged) {
            this.paginator.refresh();
        }
    }
}
