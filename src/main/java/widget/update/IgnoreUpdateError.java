/*
 * Kotlin Function1 over Throwable that does nothing and returns Unit. One shared INSTANCE serves
 * every caller that passes it.
 */
package widget.update;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreUpdateError extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final IgnoreUpdateError INSTANCE = new IgnoreUpdateError();

    public IgnoreUpdateError() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Throwable th) {
        return Unit.INSTANCE;
    }
}
