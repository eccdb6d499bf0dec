/*
 * Wraps one swipe-state listener and, when invoked with another listener, answers with a Boolean
 * telling whether the two are equal.
 */
package ai.treep.app.ui.view;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Matches the listener this predicate was created for.
 */
public final class SwipeNextElementPredicate extends Lambda implements Function1 {
    public final SwipeNextElementView.SwipeStateListener element;

    public SwipeNextElementPredicate(SwipeNextElementView.SwipeStateListener listener) {
        super(1);
        this.element = listener;
    }

    @Override
    public Object invoke(Object value) {
        SwipeNextElementView.SwipeStateListener it = (SwipeNextElementView.SwipeStateListener) value;
        // A null candidate throws here instead of comparing as unequal.
        Intrinsics.checkNotNullParameter(it, "it");
        // The comparison uses equals, so a distinct listener that equals the stored one also
        // matches.
        return Intrinsics.areEqual(it, element);
    }
}
