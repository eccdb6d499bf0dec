package app.idea.callbacks;

/**
 * Adapts a one-argument function to a consumer. Kind only picks a switch branch, and every branch
 * does the same thing: it calls the function with the value and discards the result. So any int
 * works, whether 19 as passed by LoadNextSearchFunction or any value outside 0 to 28.
 */
public final class ConsumerAdapter implements ik.g_2 {
    public final sl.l_2 function;
    public final int kind;

    /**
     * The field is final, so every constructor path must assign it. A switch with only a default
     * branch always does.
     */
    public ConsumerAdapter(sl.l_2 callback, int i) {
        this.kind = i;
        switch (kind) {
            default: {
                this.function = callback;
                return;
            }
        }
    }

    /**
     * Each call reads the final function field and forwards t unchanged. Exceptions thrown by the
     * function propagate to the caller of a.
     */
    @Override
    public final void a(Object t) {
        switch (kind) {
            case 0: {
                sl.l_2 function = this.function;
                z6.g_2.k(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 1: {
                sl.l_2 function = this.function;
                z6.g_2.k(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 2: {
                sl.l_2 function = this.function;
                z6.g_2.k(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 3: {
                sl.l_2 function = this.function;
                z6.g_2.k(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 4: {
                sl.l_2 function = this.function;
                z6.g_2.k(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 5: {
                sl.l_2 function = this.function;
                z6.g_2.k(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 6: {
                sl.l_2 function = this.function;
                z6.g_2.k(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 7: {
                sl.l_2 function = this.function;
                z6.g_2.k(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 8: {
                sl.l_2 function = this.function;
                z6.g_2.k(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 9: {
                sl.l_2 function = this.function;
                z6.g_2.k(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 10: {
                sl.l_2 function = this.function;
                z6.g_2.k(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 11: {
                sl.l_2 function = this.function;
                z6.g_2.k(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 12: {
                sl.l_2 function = this.function;
                z6.g_2.k(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 13: {
                sl.l_2 function = this.function;
                z6.g_2.k(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 14: {
                sl.l_2 function = this.function;
                z6.g_2.k(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 15: {
                sl.l_2 function = this.function;
                z6.g_2.k(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 16: {
                sl.l_2 function = this.function;
                z6.g_2.k(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 17: {
                sl.l_2 function = this.function;
                z6.g_2.k(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 18: {
                sl.l_2 function = this.function;
                z6.g_2.k(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 19: {
                sl.l_2 function = this.function;
                z6.g_2.k(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 20: {
                sl.l_2 function = this.function;
                z6.g_2.k(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 21: {
                sl.l_2 function = this.function;
                z6.g_2.k(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 22: {
                sl.l_2 function = this.function;
                z6.g_2.k(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 23: {
                sl.l_2 function = this.function;
                z6.g_2.k(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 24: {
                sl.l_2 function = this.function;
                z6.g_2.k(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 25: {
                sl.l_2 function = this.function;
                z6.g_2.k(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 26: {
                sl.l_2 function = this.function;
                z6.g_2.k(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 27: {
                sl.l_2 function = this.function;
                z6.g_2.k(function, "$tmp0");
                function.invoke(t);
                return;
            }
            case 28: {
                sl.l_2 function = this.function;
                z6.g_2.k(function, "$tmp0");
                function.invoke(t);
                return;
            }
            // Kinds above 28 and negative kinds land here and behave like every listed case.
            default: {
                sl.l_2 function = this.function;
                z6.g_2.k(function, "$tmp0");
                function.invoke(t);
                return;
            }
        }
    }

}
