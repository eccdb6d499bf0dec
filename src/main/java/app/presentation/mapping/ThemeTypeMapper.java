package app.presentation.mapping;

import ai.treep.domain.model.type.ThemeType;
import app.util.callback.Callback1;
import app.util.function.FunctionBase;

public final class ThemeTypeMapper extends FunctionBase implements Callback1 {
    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final ThemeTypeMapper instance = new ThemeTypeMapper();

    public ThemeTypeMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A non-Integer argument throws ClassCastException.
        Integer code = (Integer) o;
        return ThemeType.Companion.getByCodeOrDefault(code);
    }

}
