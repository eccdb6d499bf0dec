/*
 * Singleton function that maps an Integer color code to a ColorType through the companion's
 * getByCodeOrDefault lookup.
 */
package app.presentation.mapping;

import ai.treep.domain.model.type.ColorType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ColorTypeMapper extends Lambda implements Function1 {
    public static final ColorTypeMapper instance = new ColorTypeMapper();

    public ColorTypeMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Any non-Integer argument throws ClassCastException here.
        Integer code = (Integer) o;
        return ColorType.Companion.getByCodeOrDefault(code);
    }
}
