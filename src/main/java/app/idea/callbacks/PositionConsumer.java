/*
 * Arity-1 callback that writes each received Position into a shared Ref.ObjectRef, so the code
 * holding that ref can read the latest value afterwards; each call overwrites the previous one.
 */
package app.idea.callbacks;

import ai.treep.domain.model.Position;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class PositionConsumer extends Lambda implements Function1 {

    public final Ref.ObjectRef<Position> position;

    public PositionConsumer(Ref.ObjectRef<Position> position) {
        super(1);
        this.position = position;
    }

    @Override
    public Object invoke(Object it) {
        Position pos = (Position) it;
        position.element = pos;
        return Unit.INSTANCE;
    }
}
