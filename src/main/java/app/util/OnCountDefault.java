package app.util;

import callback.Callback1;

import core.Unit;

import lambda.Lambda;

/**
 * Default count callback: accepts any Number and does nothing with it.
 */
public final class OnCountDefault extends Lambda implements Callback1 {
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
