package app.skill.presentation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import z6.g_2;

public final class InvertShowedFunction extends Lambda implements Function1 {

    @Override
    public Object invoke(Object obj) {
        Boolean showed = (Boolean) obj;
        g_2.k(showed, "showed");
        // Returns the opposite of the given flag.
        return !showed;
    }

    public InvertShowedFunction() {
        super(1);
    }

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public final static InvertShowedFunction instance = new InvertShowedFunction();

}
