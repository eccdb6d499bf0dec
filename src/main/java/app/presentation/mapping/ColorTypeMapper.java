package app.presentation.mapping;

import ai.treep.domain.model.type.ColorType;
import app.util.callback.Callback1;
import app.util.function.FunctionBase;

public final class ColorTypeMapper extends FunctionBase implements Callback1 {
    /**
     * Holds no state, so one shared instance can be reused.
     */
    public static final ColorTypeMapper instance = new ColorTypeMapper();

    public ColorTypeMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A non-Integer argument throws ClassCastException.
        Integer code = (Integer) o;
        return ColorType.Companion.getByCodeOrDefault(code);
    }
}
