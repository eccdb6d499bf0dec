/*
 * Linear interpolation: scales the end-start gap by fraction, then adds offset.
 */
package app.ideas.core;

public final class FloatMath {

    public static final float lerp(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }

}
