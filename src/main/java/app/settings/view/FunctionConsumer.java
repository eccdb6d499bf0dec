package app.settings.view;

import ik.g_2;

import kotlin.jvm.functions.Function1;

/**
 * Wraps the function held in function as a g_2 and forwards every value it receives to that
 * function.
 */
public final class FunctionConsumer implements g_2 {
    // Selects which merged lambda this instance stands for; every kind forwards the value to the function.
    public final int kind;
    public final Function1 function;

    public FunctionConsumer(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override // ik.g_2
    public final void a(Object obj) {
        // Whatever invoke returns is discarded.
        Function1 function = this.function;
        z6.g_2.k(function, "$tmp0");
        function.invoke(obj);
    }
}
