/*
 * Two-argument mapper that delegates to a Callback2 and casts the callback's result according to a
 * variant number fixed at construction. This lets one class serve several call sites, each
 * expecting a ValuePair, a Position, a Boolean or a List.
 */
package app.presentation.mapping;

import ai.treep.domain.model.Position;
import app.util.callback.Callback2;
import app.util.operator.BiMapper;
import app.util.value.ValuePair;

import java.util.List;

public final class MapperFunction2 implements BiMapper {
    public final int variant;

    public final Callback2 function;

    // Each variant casts the result to the type its call site expects.
    @Override
    public final Object apply(Object o, Object o1) {
        // Variants 1 and 2 expect a Position; 0, 3 and 4 a ValuePair; 5 and 6 a Boolean; and any
        // other number a List. A result of the wrong type throws ClassCastException.
        switch (variant) {
            case 0:
                return (ValuePair) function.invoke(o, o1);
            case 1:
                return (Position) function.invoke(o, o1);
            case 2:
                return (Position) function.invoke(o, o1);
            case 3:
                return (ValuePair) function.invoke(o, o1);
            case 4:
                return (ValuePair) function.invoke(o, o1);
            case 5:
                return (Boolean) function.invoke(o, o1);
            case 6:
                return (Boolean) function.invoke(o, o1);
            default:
                return (List) function.invoke(o, o1);
        }
    }

    public MapperFunction2(Callback2 function, int variant) {
        this.variant = variant;
        this.function = function;
    }
}
