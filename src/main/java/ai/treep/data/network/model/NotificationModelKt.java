/*
 * Maps a notification API model to the domain Notification. The type and action codes are resolved
 * to enums with fallback defaults, a missing subject id gets a default, and the date is converted
 * from seconds.
 */
package ai.treep.data.network.model;

import ai.treep.domain.model.Notification;
import app.core.domain.model.enums.NotificationAction;
import app.core.domain.model.enums.NotificationType;

import java.util.Date;

public final class NotificationModelKt {

    public static final Notification toNotification(NotificationModel model) {
        String uuid = model.getUuid();
        String title = model.getTitle();
        String message = model.getMessage();
        int typeCode = model.getType();
        NotificationType type = null;
        // An unmatched type code falls back to SYSTEM; below, an unmatched action code falls back
        // to UNDEFINED in the same way.
        for (NotificationType candidate : NotificationType.values()) {
            if (candidate.code == typeCode) {
                type = candidate;
                break;
            }
        }
        if (type == null) {
            type = NotificationType.SYSTEM;
        }

        int actionCode = model.getAction();
        NotificationAction action = null;
        for (NotificationAction candidate : NotificationAction.values()) {
            if (candidate.code == actionCode) {
                action = candidate;
                break;
            }
        }
        if (action == null) {
            action = NotificationAction.UNDEFINED;
        }

        Long subjectIdValue = model.getSubjectId();
        // A null subject id becomes 0, so callers cannot tell a missing subject from one whose id
        // is 0.
        long subjectId = subjectIdValue == null ? 0L : subjectIdValue.longValue();
        // seconds to milliseconds
        Date date = new Date(model.getDate() * 1000);
        // As an example of the date conversion, a date of 60 becomes Date(60000), one minute after
        // the epoch.
        boolean read = model.getRead();
        return new Notification(uuid, title, message, type, action, subjectId, date, read);
    }
}
