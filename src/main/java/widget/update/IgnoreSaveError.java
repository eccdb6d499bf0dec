/*
 * A Kotlin Lambda that fits wherever a (Throwable) -> Unit is expected; every call returns Unit,
 * so a failed save ends quietly.
 */
package widget.update;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback for saving the fetched widget ideas that discards the Throwable; one shared
 * instance is reused.
 */
public final class IgnoreSaveError extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final IgnoreSaveError INSTANCE = new IgnoreSaveError();

    public IgnoreSaveError() {
        // Lambda's constructor takes the function's arity, here one parameter.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Throwable th) {
        return Unit.INSTANCE;
    }
}
