/*
 * Supplies the builtIns type for h_2.BOOLEAN through a shared singleton function object.
 */
package app.returntype;

import fm.h_2;

import sl.l_2;

import tl.m_2;

import yn.q0_2;

public final class BooleanTypeProvider extends m_2 implements l_2 {
    public static final BooleanTypeProvider INSTANCE;

    /**
     * Untyped bridge that casts its argument to fm.g_2.
     */
    @Override
    public Object invoke(Object object) {
        return this.invoke((fm.g_2) object);
    }

    public final q0_2 invoke(fm.g_2 builtIns) {
        z6.g_2.k(builtIns, "$this$null");
        q0_2 primitiveKotlinType = builtIns.u(h_2.BOOLEAN);
        // A missing type is never returned: fm.g_2.a(63) is called, and then throw null raises a
        // NullPointerException.
        if (primitiveKotlinType == null) {
            fm.g_2.a(63);
            throw null;
        }
        return primitiveKotlinType;
    }

    public BooleanTypeProvider() {
        super(1);

    }

    static {
        BooleanTypeProvider instance = new BooleanTypeProvider();
        INSTANCE = instance;
    }
}
