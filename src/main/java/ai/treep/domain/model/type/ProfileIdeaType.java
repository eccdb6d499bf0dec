/*
 * Pairs each profile idea tab with an int code and a string prefix. The Companion turns a
 * primitive code back into a constant and falls back to MY_IDEAS; there is no lookup by prefix,
 * which is only read through getPrefix.
 */
package ai.treep.domain.model.type;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ProfileIdeaType {
    MY_IDEAS(0, "my_idea"),
    LIKES(1, "likes");
    private final int code;
    private final String prefix;

    ProfileIdeaType(int code, String prefix) {
        this.code = code;
        this.prefix = prefix;
    }

    public final int getCode() {
        return code;
    }

    public final String getPrefix() {
        return prefix;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Takes a primitive int, so there is no null case: 1 gives LIKES, while -1 or 5 fall
         * through to MY_IDEAS.
         */
        public final ProfileIdeaType getByCodeOrDefault(int code) {
            ProfileIdeaType type = null;
            for (ProfileIdeaType ideaType : values()) {
                if (ideaType.getCode() == code) {
                    type = ideaType;
                    break;
                }
            }
            if (type == null) {
                return MY_IDEAS;
            }
            return type;
        }
    }
}
