/*
 * Converts a nullable integer code into MONTHLY or YEARLY through the Companion lookup, which
 * returns null instead of throwing when nothing matches.
 */
package ai.treep.domain.model.type;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ProductAccessDurationType {
    MONTHLY(0),
    YEARLY(1);

    private final int code;
    ProductAccessDurationType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns null for a null code or an unknown one, e.g. getByCode(2) yields null, so
         * callers must handle a missing duration.
         */
        public final ProductAccessDurationType getByCode(Integer code) {
            ProductAccessDurationType type = null;
            for (ProductAccessDurationType productAccessDurationType : values()) {
                // The null test comes first so that unboxing code cannot throw.
                if (code != null && productAccessDurationType.getCode() == code) {
                    type = productAccessDurationType;
                    break;
                }
            }
            return type;
        }
    }
}
