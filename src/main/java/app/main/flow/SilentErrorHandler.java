/*
 * Stateless error callback that takes any Throwable and discards it, returning Unit, just as
 * IgnoreErrorAction does.
 */
package app.main.flow;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SilentErrorHandler
extends Lambda implements Function1 {
	/**
	 * The instance is created once in the static initializer and shared, since invoke reads no
	 * fields.
	 */
	public static final SilentErrorHandler INSTANCE;
	public SilentErrorHandler() {
		super(1);
	}
	public Object invoke(Object obj) {
		return invoke((Throwable) obj);
	}
    public Unit invoke(Throwable error) {
        return Unit.INSTANCE;
    }

    static {
		INSTANCE = new SilentErrorHandler();
	}
}
