/*
 * Adapts a Kotlin one-argument function to RxJava's Consumer so it can be passed where a Consumer
 * is expected. The constructor stores the function and an integer kind. accept switches on that
 * kind, yet every branch does the same: it checks the stored function for null, then invokes it
 * with the received value and discards the result. The kind therefore has no effect on behaviour,
 * and the function is the only state that accept uses.
 */
package app.idea.callbacks;

/**
 * Both fields are final and assigned once, so every call to accept uses the same function.
 */
public final class ConsumerAdapter implements io.reactivex.functions.Consumer {
    /**
     * Not checked in the constructor; a null here is rejected only when accept first runs.
     */
    public final kotlin.jvm.functions.Function1 function;
    /**
     * Any int is accepted, since every value reaches a branch with the same effect.
     */
    public final int kind;

    /**
     * Neither argument is validated here; kind is stored before the switch runs.
     */
    public ConsumerAdapter(kotlin.jvm.functions.Function1 callback, int i) {
        this.kind = i;
        // The switch has only a default branch, so every kind assigns the callback and both final
        // fields are set on the single path.
        switch (kind) {
            default: {
                this.function = callback;
                return;
            }
        }
    }

    /**
     * Each call reads the final function field and forwards t unchanged. Exceptions thrown by the
     * function propagate to the caller of accept.
     */
    @Override
    public final void accept(Object t) {
        // Cases 0 through 28 and the default branch are identical, so kind 5 and kind 100 behave
        // the same; a branch given different code would change behaviour only for its own kind.
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function1 function = this.function;
                // Throws NullPointerException naming "$tmp0" when the stored function is null,
                // before invoke is attempted.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The function's return value is dropped because accept returns void.
                function.invoke(t);
                return;
            }
            case 1: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 2: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 3: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 4: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 5: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 6: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 7: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 8: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 9: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 10: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 11: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 12: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 13: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 14: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 15: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 16: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 17: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 18: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 19: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 20: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 21: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 22: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 23: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 24: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 25: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 26: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 27: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 28: {
                kotlin.jvm.functions.Function1 function = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            }
            // Catches kinds below 0 and above 28, running the same steps as the numbered cases.
            default: {
                kotlin.jvm.functions.Function1 function = this.function;
                // Same null check as the numbered cases, so a null function fails the same way
                // whatever the kind.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            }
        }
    }

}
