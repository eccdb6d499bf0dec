/*
 * Builds a TranslateAnimation from explicit arguments, with a bit mask that picks which of those
 * arguments are replaced by defaults.
 */
package app.util;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public final class AnimationFactory {
    /**
     * Each set bit in settings overrides one argument: 1 sets duration to 500 ms and 2 sets start
     * offset to 0. Bits 4, 16, 64 and 256 zero the from X, from Y, to X and to Y deltas, bits 8,
     * 32, 128 and 512 set the matching types to RELATIVE_TO_SELF, and 1024 drops the listener. For
     * example, settings 5 (1 + 4) gives a 500 ms animation from X delta 0, keeping every other
     * argument.
     */
    public static Animation createTranslateAnimation(long duration, long startOffset, float fromXDelta, int fromXType, float fromYDelta, int fromYType, float toXDelta, int toXType, float toYDelta, int toYType, Animation.AnimationListener animationListener, int settings) {
        if ((settings & 1) != 0) {
            duration = 500;
        }
        if ((settings & 2) != 0) {
            startOffset = 0;
        }
        if ((settings & 4) != 0) {
            fromXDelta = 0f;
        }
        if ((settings & 8) != 0) {
            fromXType = Animation.RELATIVE_TO_SELF;
        }
        if ((settings & 16) != 0) {
            fromYDelta = 0f;
        }
        if ((settings & 32) != 0) {
            fromYType = Animation.RELATIVE_TO_SELF;
        }
        if ((settings & 64) != 0) {
            toXDelta = 0f;
        }
        if ((settings & 128) != 0) {
            toXType = Animation.RELATIVE_TO_SELF;
        }
        if ((settings & 256) != 0) {
            toYDelta = 0f;
        }
        if ((settings & 512) != 0) {
            toYType = Animation.RELATIVE_TO_SELF;
        }
        if ((settings & 1024) != 0) {
            animationListener = null;
        }
        // The Android constructor takes type and value pairs in from X, to X, from Y, to Y order,
        // which differs from this method's parameter order.
        var translateAnimation = new TranslateAnimation(fromXType, fromXDelta, toXType, toXDelta, fromYType, fromYDelta, toYType, toYDelta);

        translateAnimation.setDuration(duration);
        translateAnimation.setStartOffset(startOffset);

        // A null listener, whether passed in or cleared by bit 1024, leaves the animation with no
        // listener set.
        if (animationListener != null) {
            translateAnimation.setAnimationListener(animationListener);
        }

        return translateAnimation;
    }
}
