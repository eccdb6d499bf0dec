package app.presentation.mapping;

import ai.treep.domain.model.Position;
import kotlin.jvm.functions.Function2;
import io.reactivex.functions.BiFunction;
import kotlin.Pair;

import java.util.List;

public final class MapperFunction2 implements BiFunction {
    public final int variant;

    public final Function2 function;

    // Each variant casts the result to the type its call site expects.
    @Override
    public final Object apply(Object o, Object o1) {
        switch (variant) {
            case 0:
                // A result of the wrong type throws ClassCastException here, while null passes
                // every cast.
                return (Pair) function.invoke(o, o1);
            case 1:
                return (Position) function.invoke(o, o1);
            case 2:
                return (Position) function.invoke(o, o1);
            case 3:
                return (Pair) function.invoke(o, o1);
            case 4:
                return (Pair) function.invoke(o, o1);
            case 5:
                return (Boolean) function.invoke(o, o1);
            case 6:
                return (Boolean) function.invoke(o, o1);
            // Any variant other than 0 to 6, including negatives, casts to List.
            default:
                return (List) function.invoke(o, o1);
        }
    }

    public MapperFunction2(Function2 function, int variant) {
        this.variant = variant;
        this.function = function;
    }
}
