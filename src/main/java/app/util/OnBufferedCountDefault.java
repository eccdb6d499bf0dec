/*
 * No-op one-argument callback: it reads the argument as a Number, so a non-Number throws
 * ClassCastException, and it returns Unit.
 */
package app.util;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class OnBufferedCountDefault extends Lambda implements Function1 {
    public static final OnBufferedCountDefault INSTANCE = new OnBufferedCountDefault();

    public OnBufferedCountDefault() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Number) obj).longValue();
        return Unit.INSTANCE;
    }
}
