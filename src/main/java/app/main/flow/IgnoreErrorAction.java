/*
 * Shared stateless error callback that accepts any Throwable and returns Unit without acting on
 * it.
 */
package app.main.flow;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorAction
extends Lambda implements Function1 {
	/**
	 * A single instance is created in the static initializer; invoke reads no fields, so one
	 * object serves every caller.
	 */
	public static final IgnoreErrorAction INSTANCE;
	public IgnoreErrorAction() {
		super(1);
	}
	public Object invoke(Object obj) {
		return invoke((Throwable) obj);
	}
    public Unit invoke(Throwable error) {
        return Unit.INSTANCE;
    }

    static {
		INSTANCE = new IgnoreErrorAction();
	}
}
