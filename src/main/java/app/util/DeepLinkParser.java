/*
 * Reads the action type and numeric id from the first two path segments of a deep-link Uri.
 */
package app.util;

import ai.treep.domain.model.type.ActionType;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class DeepLinkParser {
    public static final ActionType getActionType(Uri uri) {
        ActionType actionType = ActionType.UNDEFINED;
        List<String> pathSegments = uri.getPathSegments();
        Intrinsics.checkNotNullExpressionValue(pathSegments, "linkParts");
        if (!pathSegments.isEmpty()) {
            ActionType.Companion companion = ActionType.Companion;
            String str = pathSegments.get(0);
            Intrinsics.checkNotNullExpressionValue(str, "linkParts[0]");
            // The first segment is handed to getByPrefixOrDefault; a Uri with no path segments
            // yields UNDEFINED.
            return companion.getByPrefixOrDefault(str);
        }
        return actionType;
    }

    public static final long getIdFromPath(Uri uri) {
        List<String> pathSegments = uri.getPathSegments();
        // For the path /a/42, the second segment "42" gives 42. A missing or non-numeric second
        // segment, or one beyond long range, gives 0.
        if (pathSegments.size() <= 1) {
            return 0L;
        }
        String str = pathSegments.get(1);
        Intrinsics.checkNotNullExpressionValue(str, "linkParts[1]");
        Long id = StringsKt.toLongOrNull(str);
        if (id != null) {
            return id.longValue();
        }
        return 0L;
    }

}
