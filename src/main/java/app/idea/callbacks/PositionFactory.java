/*
 * Builds a Position from boxed lat and lon by unboxing both; a null argument throws
 * NullPointerException at floatValue. The stateless INSTANCE can be shared.
 */
package app.idea.callbacks;

import ai.treep.domain.model.Position;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PositionFactory extends Lambda<Position> implements Function2<Float, Float, Position> {

    public static final PositionFactory INSTANCE = new PositionFactory();

    public PositionFactory() {
        super(2);
    }

    @Override
    public Position invoke(Float lat, Float lon) {
        return new Position(lat.floatValue(), lon.floatValue());
    }
}
