/*
 * Resolves a nullable integer code to a purchase status, falling back to NOT_BOUGHT for null or
 * unknown codes. The enum-level static getByCodeOrDefault only forwards to the Companion, so
 * callers can skip the Companion reference.
 */
package ai.treep.domain.model.type;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ProductStatusType {
    NOT_BOUGHT(0),
    BOUGHT(1);
    private final int code;

    ProductStatusType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    public static final Companion Companion = new Companion(null);

    public static ProductStatusType getByCodeOrDefault(Integer code) {
        return Companion.getByCodeOrDefault(code);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Code 1 returns BOUGHT; code 0 matches NOT_BOUGHT directly, while null or 7 reach the
         * fallback and also give NOT_BOUGHT.
         */
        public final ProductStatusType getByCodeOrDefault(Integer code) {
            ProductStatusType type = null;
            for (ProductStatusType statusType : values()) {
                // Checking null before comparing keeps the unboxing of code from throwing.
                if (code != null && statusType.getCode() == code) {
                    type = statusType;
                    break;
                }
            }
            if (type == null) {
                return NOT_BOUGHT;
            }
            return type;
        }
    }
}
