/*
 * Shared stateless function that maps a Boolean to its negation: true gives false, and false gives
 * true.
 */
package app.skill.presentation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class InvertShowedFunction extends Lambda implements Function1 {

    @Override
    public Object invoke(Object obj) {
        Boolean showed = (Boolean) obj;
        // A null flag throws here, rather than failing later on unboxing.
        Intrinsics.checkNotNullParameter(showed, "showed");
        return !showed;
    }

    public InvertShowedFunction() {
        super(1);
    }

    /**
     * One instance serves all callers because the function keeps no state.
     */
    public final static InvertShowedFunction instance = new InvertShowedFunction();

}
