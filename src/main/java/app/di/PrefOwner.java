/*
 * A Koin definition function that reads the CountryCode preference from AppPreferences and returns
 * its current string.
 */
package app.di;

import ai.treep.domain.global.model.Pref;
import prefs.AppPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The "region" string: the country code stored from the ip lookup, empty until it has run.
 */
public final class PrefOwner extends Lambda<String> implements Function2<Scope, ParametersHolder, String> {
    public static final PrefOwner INSTANCE = new PrefOwner();

    public PrefOwner() {
        super(2);
    }

    @Override
    public String invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The value is read once, when this definition runs. A String is immutable, so a later
        // change to the preference does not reach the returned value.
        return ((AppPreferences) $this$single.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)).get(Pref.CountryCode.INSTANCE).get();
    }
}
