/*
 * Builds a PurchaseRepositoryImpl from a PurchasesNetwork and AppPreferences taken from the Koin
 * scope, with a new repository created on each call.
 */
package app.di;

import org.koin.core.scope.Scope;
import ai.treep.data.network.PurchasesNetwork;
import app.idea.PurchaseRepositoryImpl;
import prefs.AppPreferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;

public final class PurchasesRepoSingleton extends Lambda implements Function2 {
    /**
     * Has no fields, so one shared instance is used.
     */
    public static final PurchasesRepoSingleton INSTANCE = new PurchasesRepoSingleton();

    public PurchasesRepoSingleton() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object parameters) {
        Scope $this$single = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        // Both arguments are checked, although only the scope is read.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The network is resolved first, and its argument comes before preferences. The
        // constructor expects that order, which is the reverse of the preferences-first order used
        // by the notifications and user repositories.
        return new PurchaseRepositoryImpl((PurchasesNetwork) $this$single.get(Reflection.getOrCreateKotlinClass(PurchasesNetwork.class), null, null), (AppPreferences) $this$single.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
