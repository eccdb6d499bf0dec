/*
 * Enumerates idea list kinds, each with a code and a string prefix, with a code lookup that
 * defaults to ACTUAL. A static method on the enum forwards to the companion so callers need not go
 * through Companion.
 */
package ai.treep.domain.model.type;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum IdeaType {
    ACTUAL(0, "actual"),
    BEST(1, "popular"),
    SEARCH(2, "search");

    public static final Companion Companion = new Companion(null);

    /**
     * Forwards to Companion.getByCodeOrDefault, so both entry points give identical results.
     */
    public static IdeaType getByCodeOrDefault(int code) {
        return Companion.getByCodeOrDefault(code);
    }

    private final int code;

    /**
     * Text key per type; BEST uses popular, so the prefix need not match the constant name.
     */
    private final String prefix;

    IdeaType(int code, String prefix) {
        this.code = code;
        this.prefix = prefix;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getPrefix() {
        return this.prefix;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Unmatched codes, such as 3 or -1, yield ACTUAL.
         */
        public final IdeaType getByCodeOrDefault(int code) {
            IdeaType ideaType;
            IdeaType[] values = IdeaType.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    ideaType = null;
                    break;
                }
                ideaType = values[i];
                if (ideaType.getCode() == code) {
                    break;
                }
                i++;
            }
            return ideaType == null ? IdeaType.ACTUAL : ideaType;
        }
    }
}
