/*
 * Enumerates complaint categories, each with a numeric code and a separate array index, and offers
 * a lookup by each key. The two keys differ: OTHER has code 0 but index 3, while each other type
 * has a code one above its index. Both lookups fall back to OTHER.
 */
package ai.treep.domain.model.type;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ComplaintType {
    HATE(1, 0),
    INSULT(2, 1),
    SPAM(3, 2),
    OTHER(0, 3);

    public static final Companion Companion = new Companion(null);

    /**
     * Index 0 to 3 following declaration order, distinct from code.
     */
    private final int arrayResIndex;
    private final int code;

    ComplaintType(int code, int arrayResIndex) {
        this.code = code;
        this.arrayResIndex = arrayResIndex;
    }

    public final int getArrayResIndex() {
        return this.arrayResIndex;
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
         * Matches on code: 2 gives INSULT, 0 gives OTHER, and an unmatched code such as 9 also
         * gives OTHER.
         */
        public final ComplaintType getByCodeOrDefault(int code) {
            ComplaintType complaintType;
            ComplaintType[] values = ComplaintType.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    complaintType = null;
                    break;
                }
                complaintType = values[i];
                if (complaintType.getCode() == code) {
                    break;
                }
                i++;
            }
            return complaintType == null ? ComplaintType.OTHER : complaintType;
        }

        /**
         * Matches on arrayResIndex instead, so a chosen position maps back: index 0 gives HATE, 3
         * gives OTHER, and out-of-range -1 also gives OTHER.
         */
        public final ComplaintType getByIndexOrDefault(int index) {
            ComplaintType complaintType;
            ComplaintType[] values = ComplaintType.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    complaintType = null;
                    break;
                }
                complaintType = values[i];
                if (complaintType.getArrayResIndex() == index) {
                    break;
                }
                i++;
            }
            return complaintType == null ? ComplaintType.OTHER : complaintType;
        }
    }
}
