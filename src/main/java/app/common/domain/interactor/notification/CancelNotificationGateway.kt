/*
 * Exposes a PublishSubject as a stream of cancel requests; a subscriber only receives requests
 * emitted after it subscribes.
 */
package app.common.domain.interactor.notification

import app.common.domain.model.CancelNotification
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** The shown notifications to take down, as the notification service reads them. */
class CancelNotificationGateway {

    private val cancels = PublishSubject.create<CancelNotification>()

    fun observeCancelNotificationPush(): Observable<CancelNotification> = cancels
}
