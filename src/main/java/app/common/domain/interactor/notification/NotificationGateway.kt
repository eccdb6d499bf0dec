/*
 * Wraps the notifications network and the event bus. On construction it subscribes itself to
 * NotificationsRead; each such event marks all events read on the server and, on success,
 * publishes NotificationsChanged. Pushes to display go through a subject, and those emitted while
 * it has no subscriber are queued and handed first to the next subscriber. The unread chat count
 * is a volatile field, written only by subscribing to the Completable from
 * updateNotificationEventNumber.
 */
package app.common.domain.interactor.notification

import ai.treep.data.network.NotificationsNetwork
import ai.treep.data.network.model.NotificationModelKt
import ai.treep.domain.model.Notification
import app.events.AppEvent
import app.events.EventBus
import app.util.mapping.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The user's notifications: the inbox's events on the backend (read all once the inbox is left with
 * unread ones, [AppEvent.NotificationsRead]; then [AppEvent.NotificationsChanged]), the pushes to
 * show on the device, and the count of unread chat events that the last push gave.
 */
class NotificationGateway(
    private val network: NotificationsNetwork,
    private val eventBus: EventBus,
    private val schedulers: SchedulerProvider
) : EventBus.EventListener {

    /**
     * A PublishSubject keeps nothing, hence the queue below for pushes that arrive with no
     * subscriber.
     */
    private val showPushes = PublishSubject.create<Notification>()

    // Pushes that came while nothing showed them (the notification service starts as a job, later).
    private val pendingPushes = ConcurrentLinkedQueue<Notification>()

    /**
     * Volatile because it is written on whatever thread subscribes to the update and may be read
     * from another.
     */
    @Volatile
    var notificationEventNumber = 0
        private set

    init {
        eventBus.subscribe(AppEvent.NotificationsRead::class, this)
    }

    /**
     * Each page item is converted with toNotification; an empty page gives an empty list.
     */
    fun getNotificationEvents(limit: Int, offset: Int): Single<List<Notification>> =
        network.getNotificationEvents(limit, offset).map { page -> page.map(NotificationModelKt::toNotification) }

    override fun onEvent(event: AppEvent) {
        // Events of any other type are ignored, even though the bus only delivers the subscribed
        // type here.
        if (event !is AppEvent.NotificationsRead) return
        // Any error goes to the empty handler, so a failed read publishes no NotificationsChanged.
        network.readNotificationEvents()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ eventBus.publish(AppEvent.NotificationsChanged()) }, {})
    }

    fun emitShowNotificationPush(notification: Notification): Completable = Completable.fromAction {
        // Nothing is shown or queued until the returned Completable is subscribed.
        if (showPushes.hasObservers()) showPushes.onNext(notification) else pendingPushes.add(notification)
    }

    /** The pushes to show: those that waited for it first. */
    fun observeShowNotificationPush(): Observable<Notification> = Observable.defer {
        // defer drains the queue when a subscriber arrives, not when this method is called;
        // generateSequence stops at the first null poll, so an empty queue gives no leading items.
        showPushes.startWith(generateSequence { pendingPushes.poll() }.toList())
    }

    fun updateNotificationEventNumber(count: Int): Completable = Completable.fromAction { notificationEventNumber = count }
}
