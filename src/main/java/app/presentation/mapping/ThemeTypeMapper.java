/*
 * Singleton function that converts an Integer code to a ThemeType through the companion's
 * getByCodeOrDefault lookup.
 */
package app.presentation.mapping;

import ai.treep.domain.model.type.ThemeType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThemeTypeMapper extends Lambda implements Function1 {
    public static final ThemeTypeMapper instance = new ThemeTypeMapper();

    public ThemeTypeMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Any non-Integer argument throws ClassCastException before the lookup runs.
        Integer code = (Integer) o;
        return ThemeType.Companion.getByCodeOrDefault(code);
    }

}
