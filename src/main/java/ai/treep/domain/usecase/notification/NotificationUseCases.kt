/*
 * Groups the notification use cases. Two only carry the gateway and schedulers for their callers,
 * while RegisterTokenUseCase sends a new push token to the backend.
 */
package ai.treep.domain.usecase.notification

import ai.treep.data.network.NotificationsNetwork
import ai.treep.data.network.model.PushTokenModel
import app.common.domain.interactor.notification.NotificationGateway
import app.util.mapping.SchedulerProvider
import io.reactivex.Completable

/** A push to show: handed to [notificationGateway], whose stream the notification service shows. */
class PushNotificationUseCase(@JvmField val notificationGateway: NotificationGateway, @JvmField val schedulersProvider: SchedulerProvider)

/** A chat push's count of unread events: kept by [notificationGateway]. */
class UpdateEventCountUpdaterUseCase(@JvmField val notificationGateway: NotificationGateway, @JvmField val schedulersProvider: SchedulerProvider)

/** The device's new push token, registered with the backend's notification service. */
class RegisterTokenUseCase(private val network: NotificationsNetwork, private val schedulersProvider: SchedulerProvider) {
    /**
     * subscribeOn moves the subscription to the network call onto the io scheduler, and an error
     * from the call reaches the subscriber.
     */
    fun execute(token: String): Completable =
        network.registerPushToken(PushTokenModel(newToken = token)).subscribeOn(schedulersProvider.io())
}
