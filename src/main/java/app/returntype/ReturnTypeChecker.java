/*
 * Tests a function descriptor's return type against a type supplied by a provider function, and
 * reports rule text built from "must return " and a type name. The constructor stores the provider
 * and builds that text. c asks the provider for a type given b_2.e of the same descriptor and
 * hands both types to z6.g_2.f. Three nested singletons fix the pairing for Boolean, Int and Unit.
 */
package app.returntype;

import app.returntype.f_2;

import kotlin.reflect.jvm.internal.impl.descriptors.g_2;

import on.b_2;

import sl.l_2;

import yn.j0_2;

public abstract class ReturnTypeChecker implements f_2 {
    public final l_2<fm.g_2, j0_2> returnTypeProvider;
    public final String description;

    @Override
    public String a() {
        return description;
    }

    @Override
    public String b(g_2 functionDescriptor) {
        return f_2.a_2.a(this, functionDescriptor);
    }

    /**
     * The expected type is recomputed on every call rather than cached, since the provider
     * receives a value derived from the descriptor passed in.
     */
    @Override
    public boolean c(g_2 functionDescriptor) {
        return z6.g_2.f(functionDescriptor.getReturnType(), this.returnTypeProvider.invoke(b_2.e(functionDescriptor)));
    }

    public ReturnTypeChecker(String requiredType, l_2<fm.g_2, j0_2> returnTypeProvider, tl.f_2 marker) {
        this.returnTypeProvider = returnTypeProvider;
        // For BooleanReturnChecker the text is built from "must return " and "Boolean".
        this.description = b.h_2.a("must return ", requiredType);
    }

    public static final class BooleanReturnChecker extends ReturnTypeChecker {
        public static final BooleanReturnChecker INSTANCE;

        public BooleanReturnChecker() {
            super("Boolean", BooleanTypeProvider.INSTANCE, null);
        }

        static {
            BooleanReturnChecker instance = new BooleanReturnChecker();
            INSTANCE = instance;
        }
    }

    public static final class IntReturnChecker extends ReturnTypeChecker {
        public static final IntReturnChecker INSTANCE;

        public IntReturnChecker() {
            super("Int", IntTypeProvider.INSTANCE, null);
        }

        static {
            IntReturnChecker instance = new IntReturnChecker();
            INSTANCE = instance;
        }
    }

    public static final class UnitReturnChecker extends ReturnTypeChecker {
        public static final UnitReturnChecker INSTANCE;

        public UnitReturnChecker() {
            super("Unit", UnitTypeProvider.INSTANCE, null);
        }

        static {
            UnitReturnChecker instance = new UnitReturnChecker();
            INSTANCE = instance;
        }
    }
}
