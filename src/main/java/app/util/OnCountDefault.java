/*
 * Default count callback that ignores its value after casting it to Number, failing on other
 * types, and returns Unit.
 */
package app.util;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class OnCountDefault extends Lambda implements Function1 {
    public static final OnCountDefault INSTANCE = new OnCountDefault();

    public OnCountDefault() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Number) obj).longValue();
        return Unit.INSTANCE;
    }
}
