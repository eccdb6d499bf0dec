/*
 * Enumerates favorites filter metrics, each pairing a code 0 to 3 with a lowercase string value,
 * and maps a code back to its constant, with ALL as fallback.
 */
package ai.treep.domain.model.type;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum FilterFavoritesMetricType {
    ALL(0, "all"),
    UPCOMING(1, "upcoming"),
    NO_DATE(2, "no_date"),
    CHECKED(3, "checked");

    public static final Companion Companion = new Companion(null);

    /**
     * Integer key compared by getByCodeOrDefault.
     */
    private final int code;

    /**
     * String form of the metric, such as no_date for NO_DATE; the lookup does not use it.
     */
    private final String value;

    FilterFavoritesMetricType(int code, String value) {
        this.code = code;
        this.value = value;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Walks values() in order comparing codes; 3 gives CHECKED, while 4 or a negative code
         * gives ALL, the same as 0.
         */
        public final FilterFavoritesMetricType getByCodeOrDefault(int code) {
            FilterFavoritesMetricType filterFavoritesMetricType;
            FilterFavoritesMetricType[] values = FilterFavoritesMetricType.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    filterFavoritesMetricType = null;
                    break;
                }
                filterFavoritesMetricType = values[i];
                if (filterFavoritesMetricType.getCode() == code) {
                    break;
                }
                i++;
            }
            return filterFavoritesMetricType == null ? FilterFavoritesMetricType.ALL : filterFavoritesMetricType;
        }
    }
}
