/*
 * Takes a Throwable, does nothing with it and returns Unit, so errors routed here are dropped
 * without any report.
 */
package app.splash.flow;

import sl.Function1;
import tl.Lambda;
import jl.Unit;

public final class ErrorIgnorer extends Lambda
        implements Function1<Throwable, Unit> {

    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    public ErrorIgnorer() {
        super(1);
    }

    @Override
    public final Unit invoke(final Throwable it) {
        return Unit.INSTANCE;
    }
}
