/*
 * Error callback that discards its Throwable and returns Unit. WidgetListUpdater passes INSTANCE
 * when removing an expired widget fails.
 */
package widget.update;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreWidgetError extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final IgnoreWidgetError INSTANCE = new IgnoreWidgetError();

    public IgnoreWidgetError() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Throwable th) {
        return Unit.INSTANCE;
    }
}
