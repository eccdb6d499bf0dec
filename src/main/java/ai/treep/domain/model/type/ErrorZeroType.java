/*
 * Enumerates error placeholders, each with a numeric code and a light and a dark drawable, and
 * implements ErrorItem by choosing one drawable from the theme flag. The companion converts a list
 * of codes into the matching list of types, keeping input order.
 */
package ai.treep.domain.model.type;

import ai.treep.R;
import ai.treep.domain.global.model.ErrorItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum ErrorZeroType implements ErrorItem {
    NETWORK_ERROR(0, R.drawable.ill_connection_error_light, R.drawable.ill_connection_error_dark),
    FORBIDDEN_ERROR(1, R.drawable.ill_placeholder_forbidden_error_light, R.drawable.ill_placeholder_forbidden_error_dark),
    CUSTOM_ERROR(2, R.drawable.ill_custom_error_light, R.drawable.ill_custom_error_dark);

    public static final Companion Companion = new Companion(null);

    private final int code;
    private final int iconDark;
    private final int iconLight;

    ErrorZeroType(int code, int iconLight, int iconDark) {
        this.code = code;
        this.iconLight = iconLight;
        this.iconDark = iconDark;
    }

    public final int getCode() {
        return this.code;
    }

    @Override
    public int getIconRes(boolean isLight) {
        return isLight ? this.iconLight : this.iconDark;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Codes without a matching type are skipped.
        public final List<ErrorZeroType> getByCodeOrDefault(List<Integer> codes) {
            // Throws on a null list; an empty list yields an empty result.
            Intrinsics.checkNotNullParameter(codes, "codes");
            Collection arrayList = new ArrayList();
            Iterator<Integer> it = codes.iterator();
            while (it.hasNext()) {
                // Each element is unboxed here, so a null element in codes throws.
                int intValue = ((Number) it.next()).intValue();
                ErrorZeroType errorZeroType = null;
                ErrorZeroType[] values = ErrorZeroType.values();
                int length = values.length;
                int i = 0;
                // The inner scan stops at the first type whose code matches; duplicates in codes
                // yield duplicate entries, so [0, 5, 0] gives [NETWORK_ERROR, NETWORK_ERROR].
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    ErrorZeroType candidate = values[i];
                    if (candidate.getCode() == intValue) {
                        errorZeroType = candidate;
                        break;
                    }
                    i++;
                }
                if (errorZeroType != null) {
                    arrayList.add(errorZeroType);
                }
            }
            // Returns a copy of the accumulated list made by Kotlin's toList.
            return CollectionsKt.toList(arrayList);
        }
    }
}
