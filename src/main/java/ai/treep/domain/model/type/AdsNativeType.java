/*
 * Enumerates two native-ad layouts keyed by integer code, with a companion lookup that maps a code
 * back to its constant.
 */
package ai.treep.domain.model.type;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum AdsNativeType {
    CARD(0),
    FAVORITE(1);

    /**
     * Single instance through which callers reach the code lookup.
     */
    public static final Companion Companion = new Companion(null);

    private final int code;

    AdsNativeType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the first constant with a matching code, else CARD: 0 gives CARD, 1 gives
         * FAVORITE, and any other code, say 5, also gives CARD.
         */
        public final AdsNativeType getByCodeOrDefault(int code) {
            AdsNativeType adsNativeType;
            AdsNativeType[] values = AdsNativeType.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    adsNativeType = null;
                    break;
                }
                adsNativeType = values[i];
                if (adsNativeType.getCode() == code) {
                    break;
                }
                i++;
            }
            return adsNativeType == null ? AdsNativeType.CARD : adsNativeType;
        }
    }
}
