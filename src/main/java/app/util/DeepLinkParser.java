package app.util;

import ai.treep.domain.model.type.ActionType;

import android.net.Uri;

import checks.Checks;
import io.NumberText;

import java.util.List;

public final class DeepLinkParser {
    public static final ActionType getActionType(Uri uri) {
        // The first path segment selects the action type; a path with no segments gives UNDEFINED.
        ActionType actionType = ActionType.UNDEFINED;
        List<String> pathSegments = uri.getPathSegments();
        Checks.checkValue(pathSegments, "linkParts");
        if (!pathSegments.isEmpty()) {
            ActionType.Companion companion = ActionType.Companion;
            String str = pathSegments.get(0);
            Checks.checkValue(str, "linkParts[0]");
            return companion.getByPrefixOrDefault(str);
        }
        return actionType;
    }

    /**
     * Reads the second path segment as a long, e.g. /idea/42 gives 42. A missing or non-numeric
     * segment gives 0.
     */
    public static final long getIdFromPath(Uri uri) {
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments.size() <= 1) {
            return 0L;
        }
        String str = pathSegments.get(1);
        Checks.checkValue(str, "linkParts[1]");
        Long id = NumberText.toLongOrNull(str);
        if (id != null) {
            return id.longValue();
        }
        return 0L;
    }

}
