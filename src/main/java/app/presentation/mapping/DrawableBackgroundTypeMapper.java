/*
 * Shared singleton function that turns an Integer code into a DrawableBackgroundType through the
 * companion's getByCodeOrDefault lookup.
 */
package app.presentation.mapping;

import ai.treep.domain.model.type.DrawableBackgroundType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DrawableBackgroundTypeMapper extends Lambda implements Function1 {
    public static final DrawableBackgroundTypeMapper INSTANCE = new DrawableBackgroundTypeMapper();

    public DrawableBackgroundTypeMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Any non-Integer argument throws ClassCastException before the lookup runs.
        Integer code = (Integer) o;
        return DrawableBackgroundType.Companion.getByCodeOrDefault(code);
    }
}
