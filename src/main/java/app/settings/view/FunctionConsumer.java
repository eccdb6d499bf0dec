package app.settings.view;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Wraps the function held in function as a g_2 and forwards every value it receives to that
 * function.
 */
public final class FunctionConsumer implements Consumer {
    // Selects which merged lambda this instance stands for; every kind forwards the value to the function.
    public final int kind;
    public final Function1 function;

    public FunctionConsumer(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override // ik.g_2
    public final void accept(Object obj) {
        // Whatever invoke returns is discarded.
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
