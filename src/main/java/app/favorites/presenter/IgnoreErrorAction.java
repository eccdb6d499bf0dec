package app.favorites.presenter;

/**
 * Error callback that drops the error. INSTANCE can be shared because the class holds no state.
 */
public final class IgnoreErrorAction extends tl.m_2 implements sl.l_2<Throwable, jl.l_2> {
	public static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();

	public IgnoreErrorAction() {
		super(1);
	}

	@Override
	public jl.l_2 invoke(Throwable th) {
		return jl.l_2.a;
	}
}
