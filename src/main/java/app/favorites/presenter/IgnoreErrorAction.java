/*
 * Error callback that accepts any throwable and does nothing with it; INSTANCE is a shared
 * stateless instance.
 */
package app.favorites.presenter;

public final class IgnoreErrorAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
	public static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();

	public IgnoreErrorAction() {
		super(1);
	}

	@Override
	public kotlin.Unit invoke(Throwable th) {
		return kotlin.Unit.INSTANCE;
	}
}
