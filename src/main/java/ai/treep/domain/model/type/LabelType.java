/*
 * Enumerates label kinds, each with a code and an optional string resource id, and looks a label
 * up by code with NONE as fallback.
 */
package ai.treep.domain.model.type;

import ai.treep.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum LabelType {
    NONE(0, null),
    PARTNER(1, Integer.valueOf(R.string.partner_label)),
    MARKER(2, Integer.valueOf(R.string.marker_label)),
    USER(3, Integer.valueOf(R.string.user_label));

    public static final Companion Companion = new Companion(null);

    private final int code;

    /**
     * Boxed so NONE can hold null; callers must handle a missing label.
     */
    private final Integer labelRes;

    LabelType(int code, Integer labelRes) {
        this.code = code;
        this.labelRes = labelRes;
    }

    public final int getCode() {
        return this.code;
    }

    /**
     * Returns null only for NONE; the other three carry a string resource id.
     */
    public final Integer getLabelRes() {
        return this.labelRes;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Codes other than 1 to 3 give NONE, so 7 gives NONE, the same as 0.
         */
        public final LabelType getByCodeOrDefault(int code) {
            LabelType labelType;
            LabelType[] values = LabelType.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    labelType = null;
                    break;
                }
                labelType = values[i];
                if (labelType.getCode() == code) {
                    break;
                }
                i++;
            }
            return labelType == null ? LabelType.NONE : labelType;
        }
    }
}
