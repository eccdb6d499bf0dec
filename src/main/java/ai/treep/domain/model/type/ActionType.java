/*
 * Enumerates action types, each pairing a numeric code with a string prefix, and lets callers look
 * one up by either key. Both lookups scan values() in declaration order and fall back to UNDEFINED
 * when nothing matches, so unknown input never yields null.
 */
package ai.treep.domain.model.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum ActionType {
    UNDEFINED(0, "app"),
    FAVORITES(1, "favorites"),
    SKILLS(3, "skills"),
    AUTH(4, "auth"),
    ALL_SKILLS(6, "all-skills"),
    MY_SKILLS(8, "my-skills"),
    NEW_ACTIVITY(11, "new-activity"),
    USERS(14, "users"),
    IDEAS(19, "ideas"),
    USER(20, "user");

    /**
     * Single companion instance holding the lookups; the null argument only selects its public
     * constructor.
     */
    public static final Companion Companion = new Companion(null);

    private final int code;

    private final String prefix;

    ActionType(int code, String prefix) {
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
         * Linear scan of all ten constants; for example code 6 returns ALL_SKILLS, while code 2,
         * which no constant uses, returns UNDEFINED.
         */
        public final ActionType getByCodeOrDefault(int code) {
            ActionType actionType;
            ActionType[] values = ActionType.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    actionType = null;
                    break;
                }
                actionType = values[i];
                if (actionType.getCode() == code) {
                    break;
                }
                i++;
            }
            return actionType == null ? ActionType.UNDEFINED : actionType;
        }

        /**
         * Exact, case-sensitive comparison: "my-skills" gives MY_SKILLS, "My-Skills" falls back to
         * UNDEFINED, and "app" reaches UNDEFINED through its own match.
         */
        public final ActionType getByPrefixOrDefault(String prefix) {
            ActionType actionType;
            Intrinsics.checkNotNullParameter(prefix, "prefix");
            ActionType[] values = ActionType.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    actionType = null;
                    break;
                }
                actionType = values[i];
                if (Intrinsics.areEqual(actionType.getPrefix(), prefix)) {
                    break;
                }
                i++;
            }
            return actionType == null ? ActionType.UNDEFINED : actionType;
        }
    }
}
