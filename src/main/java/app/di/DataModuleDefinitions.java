/*
 * Fills the Koin module it receives with three root-scope bindings. Each one is built from a
 * BeanDefinition, wrapped in the instance factory that matches its kind, and saved under an index
 * key. A lookup by type with no name computes the same key, which is how the definitions in this
 * package find these bindings.
 */
package app.di;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import kotlin.jvm.functions.Function1;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.Module;
import kotlin.collections.CollectionsKt;
import java.util.List;
import prefs.AppPreferences;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import lifecycle.Scope2;

/**
 * Declares the storage bindings. AppPreferences is a singleton. RxSharedPreferences and SharedPreferences
 * are factories, so they are rebuilt on every lookup.
 */
public final class DataModuleDefinitions extends Lambda implements Function1 {
    public static final DataModuleDefinitions INSTANCE = new DataModuleDefinitions();

    public DataModuleDefinitions() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        Module factoryRegistry = (Module) receiver;
        Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        List options = CollectionsKt.emptyList();
        BeanDefinition definition1 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AppPreferences.class), null,
                PreferencesDefinition.INSTANCE, Kind.Singleton, options);
        // SingleInstanceFactory builds AppPreferences on the first lookup and hands that same
        // instance to every later lookup. This is why interceptors that each resolve
        // AppPreferences share one object.
        SingleInstanceFactory factory1 = new SingleInstanceFactory<>(definition1);
        // The key joins the type's full class name, the empty name slot and the root scope
        // qualifier, separated by colons.
        factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definition1.getPrimaryType(), null, rootQualifier), factory1);
        // Only a module created with createdAtStart set to true queues the singleton for eager
        // creation. DataModule passes false, so AppPreferences is built lazily.
        if (factoryRegistry.get_createdAtStart()) {
            factoryRegistry.getEagerInstances().add(factory1);
        }
        // RxSharedPreferences resolves SharedPreferences from the binding below, so both must stay
        // registered under the root qualifier with no name.
        BeanDefinition definition2 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RxSharedPreferences.class), null,
                PreferencesStoreDefinition.INSTANCE, Kind.Factory, options);
        // Unlike the singleton above, the factory bindings skip the eager-instance check and are
        // always created on lookup.
        factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definition2.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition2));
        BeanDefinition definition3 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null,
                SharedPreferencesDefinition.INSTANCE, Kind.Factory, options);
        factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definition3.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definition3));
        return Unit.INSTANCE;
    }
}
