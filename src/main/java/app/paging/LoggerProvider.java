/*
 * Builds one logger when the class is initialised and keeps it in a static field. The name is
 * taken from the runtime class of a supplier instance and is trimmed when it contains a marker.
 * The raw result is then wrapped in one of two types, depending on whether it is an instance of
 * jq.a_2.
 */
package app.paging;

import app.logging4.AppLogger;

import io.m_2;

public final class LoggerProvider {

    public static final AppLogger logger;

    static {
        // The logger is named after the class that declares the lambda.
        String name;
        LoggerProvider.UnitSupplier func = LoggerProvider.UnitSupplier.instance;
        name = func.getClass().getName();
        // "Kt$" is tested before "$" because any name that contains "Kt$" also contains "$", so
        // the more specific case has to be checked first.
        if (m_2.i0(name, "Kt$", false, 2)) {
            name = m_2.I0(name, "Kt$", null, 2);
        } else if (m_2.i0(name, "$", false, 2)) {
            name = m_2.I0(name, "$", null, 2);
        }
        fq.b_2 raw;
        raw = fq.c_2.d(name);
        logger = raw instanceof jq.a_2
                ? new qo.a_2((jq.a_2) raw)
                : new qo.b_2(raw);
    }

    /**
     * The only use of this class in this file is its class name, which the static block reads.
     */
    public static final class UnitSupplier extends tl.m_2 implements sl.a_2 {
        public static final LoggerProvider.UnitSupplier instance = new LoggerProvider.UnitSupplier();

        public UnitSupplier() {
            super(0);
        }

        @Override
        public Object invoke() {
            return jl.l_2.a;
        }
    }
}
