/*
 * Function1 that returns its argument unchanged after casting it to List and null-checking it, so
 * non-List input fails the cast with ClassCastException. INSTANCE is a shared, stateless instance.
 */
package app.usecase;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityListMapper extends Lambda implements Function1 {
    public static final IdentityListMapper INSTANCE = new IdentityListMapper();

    public IdentityListMapper() {
        super(1);
    }

    @Override // callbacks.Callback1
    public Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        return list;
    }
}
