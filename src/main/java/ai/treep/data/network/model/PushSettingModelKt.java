/*
 * Maps a push setting API model to a domain PushSetting, keyed by its notification type code.
 */
package ai.treep.data.network.model;

import app.core.domain.model.enums.NotificationType;
import app.core.domain.model.PushSetting;

public final class PushSettingModelKt {

    public static final PushSetting toPushSetting(PushSettingModel model) {
        int type = model.getType();
        NotificationType notificationType = null;
        for (NotificationType candidate : NotificationType.values()) {
            if (candidate.code == type) {
                notificationType = candidate;
                break;
            }
        }

        // Returns null when the type code matches no NotificationType instead of using a default,
        // so callers must handle or filter out null results.
        return notificationType != null ? new PushSetting(notificationType, model.getEnabled()) : null;
    }
}
