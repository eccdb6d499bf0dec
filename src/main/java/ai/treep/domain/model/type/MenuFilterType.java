/*
 * Enumerates favorites menu filters, each bundling a position, whether to show a calendar, an
 * active flag, an optional planned flag and an ordering string. The five-argument constructor
 * stores them; the masked one lets two constants omit planned, which then stays null. The
 * companion maps a position back to its filter, defaulting to ALL_FAVORITES.
 */
package ai.treep.domain.model.type;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum MenuFilterType {
    /**
     * Uses the masked constructor, so planned is null, as for FAVORITES_CHECKED.
     */
    ALL_FAVORITES(0, false, true, null, "-createdAt", 8, null),
    FAVORITES_NO_DATE(1, false, true, Boolean.FALSE, "-createdAt"),
    FAVORITES_UPCOMING(2, true, true, Boolean.TRUE, "plannedAt"),
    FAVORITES_CHECKED(3, true, false, null, "-checkedAt", 8, null);

    public static final Companion Companion = new Companion(null);

    private final String ordering;

    /**
     * Three-state filter: TRUE for FAVORITES_UPCOMING, FALSE for FAVORITES_NO_DATE, null for
     * ALL_FAVORITES and FAVORITES_CHECKED.
     */
    private final Boolean planned;
    private final int position;
    private final boolean showCalendar;
    /**
     * False only for FAVORITES_CHECKED.
     */
    private final boolean active;

    MenuFilterType(int position, boolean showCalendar, boolean active, Boolean planned, String ordering) {
        this.position = position;
        this.showCalendar = showCalendar;
        this.active = active;
        this.planned = planned;
        this.ordering = ordering;
    }

    public final boolean getActive() {
        return this.active;
    }

    public final String getOrdering() {
        return this.ordering;
    }

    public final Boolean getPlanned() {
        return this.planned;
    }

    public final int getPosition() {
        return this.position;
    }

    public final boolean getShowCalendar() {
        return this.showCalendar;
    }

    // Bit 8 in mask replaces planned with its default, null.
    MenuFilterType(int position, boolean showCalendar, boolean active, Boolean bool, String ordering, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(position, showCalendar, active, (mask & 8) != 0 ? null : bool, ordering);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Matches code against position; 2 gives FAVORITES_UPCOMING, and an unmatched value such
         * as 4 gives ALL_FAVORITES.
         */
        public final MenuFilterType getByCodeOrDefault(int code) {
            MenuFilterType menuFilterType;
            MenuFilterType[] values = MenuFilterType.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    menuFilterType = null;
                    break;
                }
                menuFilterType = values[i];
                if (menuFilterType.getPosition() == code) {
                    break;
                }
                i++;
            }
            return menuFilterType == null ? MenuFilterType.ALL_FAVORITES : menuFilterType;
        }
    }
}
