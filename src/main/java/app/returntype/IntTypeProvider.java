/*
 * Supplies the builtIns Int type, via builtIns.o(), through a shared singleton function object
 * that IntReturnChecker uses.
 */
package app.returntype;

import sl.l_2;

import tl.m_2;

import yn.q0_2;

public final class IntTypeProvider extends m_2 implements l_2 {
    public static final IntTypeProvider INSTANCE;

    /**
     * Untyped entry point; casts its argument to fm.g_2 and returns the type.
     */
    @Override
    public Object invoke(Object object) {
        return this.invoke((fm.g_2) object);
    }

    public final q0_2 invoke(fm.g_2 builtIns) {
        z6.g_2.k(builtIns, "$this$null");
        q0_2 intType = builtIns.o();
        z6.g_2.j(intType, "intType");
        return intType;
    }

    public IntTypeProvider() {
        super(1);

    }

    static {
        IntTypeProvider instance = new IntTypeProvider();
        INSTANCE = instance;
    }
}
