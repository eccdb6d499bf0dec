/*
 * Takes a Throwable, discards it and returns Unit; the single INSTANCE holds no state, so it never
 * needs a new object per use.
 */
package app.splash.flow;

import sl.Function1;
import tl.Lambda;
import jl.Unit;

public final class ErrorSwallower extends Lambda
        implements Function1<Throwable, Unit> {

    public static final ErrorSwallower INSTANCE = new ErrorSwallower();

    public ErrorSwallower() {
        super(1);
    }

    @Override
    public final Unit invoke(final Throwable it) {
        return Unit.INSTANCE;
    }
}
