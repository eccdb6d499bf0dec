package app.util;

import callback.Callback1;

import core.Unit;

import lambda.Lambda;

/**
 * Default buffered-count callback; it reads the value as a Number and discards it.
 */
public final class OnBufferedCountDefault extends Lambda implements Callback1 {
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
