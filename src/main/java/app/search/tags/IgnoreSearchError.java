/*
 * Kotlin one-argument function that accepts a Throwable and returns Unit without acting on it. The
 * shared INSTANCE lets callers pass one error-swallowing handler wherever one is needed.
 */
package app.search.tags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreSearchError extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final IgnoreSearchError INSTANCE = new IgnoreSearchError();

    public IgnoreSearchError() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Throwable th) {
        return Unit.INSTANCE;
    }
}
