package app.di;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.definition.BeanDefinition;
import lifecycle.Scope2;
import kotlin.jvm.functions.Function1;
import org.koin.core.instance.FactoryInstanceFactory;
import instance.SingletonBeanFactory;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import keys.IndexKeys;
import org.koin.core.module.Module;
import options.Options;
import prefs.AppPreferences;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import storage.PrefStore;

/**
 * Declares the storage bindings. AppPreferences is a singleton. PrefStore and SharedPreferences
 * are factories, so they are rebuilt on every lookup.
 */
public final class DataModuleDefinitions extends Lambda implements Function1 {
    public static final DataModuleDefinitions INSTANCE = new DataModuleDefinitions();

    public DataModuleDefinitions() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        // The receiver must be the registry being filled. A null receiver throws in the next
        // check.
        Module factoryRegistry = (Module) receiver;
        Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
        ScopeRegistry scopeDefaults = ScopeRegistry.INSTANCE;
        Qualifier rootQualifier = ScopeRegistry.ROOT_QUALIFIER;
        Options options = Options.INSTANCE;
        BeanDefinition definition1 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AppPreferences.class), null,
                PreferencesDefinition.INSTANCE, Scope2.Singleton, options);
        // Only this singleton can be queued for eager creation. The factory bindings below never
        // are.
        SingletonBeanFactory factory1 = SingleDefinitionKt.declareSingle(definition1, factoryRegistry, IndexKeys.indexKey(definition1.clazz, null, rootQualifier), false);
        if (factoryRegistry.createdAtStart) {
            factoryRegistry.eagerInstances.add(factory1);
        }
        // PrefStore resolves SharedPreferences from the binding below, so both must stay
        // registered under the root qualifier with no name.
        BeanDefinition definition2 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PrefStore.class), null,
                PreferencesStoreDefinition.INSTANCE, Scope2.Factory, options);
        // Factory bindings are added directly with override false and bypass the eager list.
        factoryRegistry.add(IndexKeys.indexKey(definition2.clazz, null, rootQualifier), new FactoryInstanceFactory<>(definition2), false);
        BeanDefinition definition3 = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null,
                SharedPreferencesDefinition.INSTANCE, Scope2.Factory, options);
        factoryRegistry.add(IndexKeys.indexKey(definition3.clazz, null, rootQualifier), new FactoryInstanceFactory<>(definition3), false);
        return Unit.INSTANCE;
    }
}
