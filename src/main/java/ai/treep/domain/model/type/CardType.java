/*
 * Enumerates five card kinds whose codes 0 to 4 follow declaration order, plus a lookup from code
 * to constant.
 */
package ai.treep.domain.model.type;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum CardType {
    ACTIVITY(0),
    PARTNER(1),
    MARKER(2),
    CUSTOM(3),
    QUOTE(4);

    public static final Companion Companion = new Companion(null);

    /**
     * Integer key compared by getByCodeOrDefault; each constant has its own.
     */
    private final int code;

    CardType(int code) {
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
         * Linear scan over values(); a code outside 0 to 4, such as -1 or 7, returns ACTIVITY, the
         * same as code 0.
         */
        public final CardType getByCodeOrDefault(int code) {
            CardType cardType;
            CardType[] values = CardType.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    cardType = null;
                    break;
                }
                cardType = values[i];
                if (cardType.getCode() == code) {
                    break;
                }
                i++;
            }
            return cardType == null ? CardType.ACTIVITY : cardType;
        }
    }
}
