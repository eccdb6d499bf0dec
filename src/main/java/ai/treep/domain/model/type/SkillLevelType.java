/*
 * Links each skill level id to a string resource for its full label, and
 * Companion.getByIdOrDefault maps a nullable id back to a level, falling back to NONE. NONE and
 * BASIC point at the same resource, so both display the same label although their ids differ.
 */
package ai.treep.domain.model.type;

import ai.treep.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum SkillLevelType {
    NONE(0, R.string.level_basic_full),
    BASIC(1, R.string.level_basic_full),
    MEDIUM(2, R.string.level_medium_full),
    HARD(3, R.string.level_hard_full);
    /**
     * Android string resource id, resolved through resources to get the text shown to the user.
     */
    private final int fullNameResId;
    private final int id;

    SkillLevelType(int id, int fullNameResId) {
        this.id = id;
        this.fullNameResId = fullNameResId;
    }

    public final int getFullNameResId() {
        return fullNameResId;
    }

    public final int getId() {
        return id;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Id 3 returns HARD; null or an unknown id such as 4 returns NONE, whose label is the same
         * as BASIC's.
         */
        public final SkillLevelType getByIdOrDefault(Integer id) {
            SkillLevelType type = null;
            for (SkillLevelType skillLevelType : values()) {
                // The null test precedes the comparison so that unboxing id never throws.
                if (id != null && skillLevelType.getId() == id) {
                    type = skillLevelType;
                    break;
                }
            }
            if (type == null) {
                return NONE;
            }
            return type;
        }
    }
}
