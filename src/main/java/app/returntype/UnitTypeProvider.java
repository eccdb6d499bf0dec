/*
 * Supplies the builtIns Unit type, via builtIns.y(), through a shared singleton function object
 * that UnitReturnChecker uses.
 */
package app.returntype;

import sl.l_2;

import tl.m_2;

import yn.q0_2;

public final class UnitTypeProvider extends m_2 implements l_2 {
    public static final UnitTypeProvider INSTANCE;

    @Override
    public Object invoke(Object object) {
        return this.invoke((fm.g_2) object);
    }

    public final q0_2 invoke(fm.g_2 builtIns) {
        z6.g_2.k(builtIns, "$this$null");
        q0_2 primitiveKotlinType = builtIns.y();
        z6.g_2.j(primitiveKotlinType, "unitType");
        return primitiveKotlinType;
    }

    public UnitTypeProvider() {
        super(1);

    }

    static {
        // The singleton is created once when the class initializes, so every checker shares the
        // same provider.
        UnitTypeProvider instance = new UnitTypeProvider();
        INSTANCE = instance;
    }
}
