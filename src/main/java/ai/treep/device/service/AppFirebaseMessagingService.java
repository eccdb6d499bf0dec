/*
 * Receives Firebase Cloud Messaging pushes and token refreshes and passes them to domain use cases
 * that are fetched from Koin on first use. A push whose numeric "type" matches ChatMessage only
 * updates the notification event count. Any other payload that maps to a Notification schedules
 * NotificationService's job and then emits a show-notification push. Each resulting Completable
 * runs on the io scheduler and is subscribed without waiting for it to finish.
 */
package ai.treep.device.service;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import ai.treep.domain.mapper.NotificationMapper;
import ai.treep.domain.model.Notification;
import app.core.domain.model.enums.NotificationType;
import ai.treep.domain.usecase.notification.PushNotificationUseCase;
import ai.treep.domain.usecase.notification.RegisterTokenUseCase;
import ai.treep.domain.usecase.notification.UpdateEventCountUpdaterUseCase;

import io.reactivex.Completable;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;

public final class AppFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Each use case is resolved on its first getValue call, not at construction; SYNCHRONIZED mode
     * makes concurrent first calls share a single resolution.
     */
    public final Lazy tokenRegistrar;

    public final Lazy pushNotificationService;

    public final Lazy eventCountUpdater;

    public AppFirebaseMessagingService() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // The service itself is passed as the ComponentCallbacks owner that the providers use to
        // reach Koin; the qualifier and parameters arguments are ignored by the providers.
        tokenRegistrar = LazyKt.lazy(mode, new TokenRegistrarProvider(this, null, null));
        pushNotificationService = LazyKt.lazy(mode, new PushNotificationProvider(this, null, null));
        eventCountUpdater = LazyKt.lazy(mode, new EventCountUpdaterProvider(this, null, null));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Resolve the notification type from its numeric code in the "type" field
        String typeValue = remoteMessage.getData().get("type");
        // toIntOrNull returns null for non-numeric text, so "abc" leaves type null and the message
        // takes the general notification branch.
        Integer typeCode = typeValue == null ? null : StringsKt.toIntOrNull(typeValue);
        NotificationType type = null;
        if (typeCode != null) {
            // This is a linear scan where the first constant with a matching code wins; an unknown
            // code such as 999 leaves type null.
            for (NotificationType candidate : NotificationType.values()) {
                if (candidate.code == typeCode) {
                    type = candidate;
                    break;
                }
            }
        }

        if (type == NotificationType.ChatMessage) {
            // A missing or unparsable "count" falls back to 0: "7" gives 7, while "x" or an absent
            // key gives 0.
            int count = 0;
            String countValue = remoteMessage.getData().get("count");
            if (countValue != null) {
                Integer parsedCount = StringsKt.toIntOrNull(countValue);
                if (parsedCount != null) {
                    count = parsedCount;
                }
            }
            UpdateEventCountUpdaterUseCase updater = (UpdateEventCountUpdaterUseCase) eventCountUpdater.getValue();
            // subscribeOn(io) moves the gateway work off the calling thread, and subscribe() is
            // called without callbacks.
            Completable completable = updater.notificationGateway.updateNotificationEventNumber(count)
                    .subscribeOn(updater.schedulersProvider.io());
            completable.subscribe();
        } else {
            Map<String, String> data = remoteMessage.getData();
            // When the mapper returns null, nothing is scheduled or shown.
            Notification notification = NotificationMapper.toNotification(data);
            if (notification != null) {
                Context baseContext = getBaseContext();
                // The job is scheduled before the show-notification push is emitted.
                NotificationService.scheduleJob(baseContext);

                PushNotificationUseCase pushNotification = (PushNotificationUseCase) pushNotificationService.getValue();
                Completable completable = pushNotification.notificationGateway.emitShowNotificationPush(notification)
                        .subscribeOn(pushNotification.schedulersProvider.io());
                completable.subscribe();
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        ((RegisterTokenUseCase) tokenRegistrar.getValue()).execute(token).subscribe();
    }
}
