/*
 * Defines the navigation Koin module. Building it creates one Router, wraps it in a Cicerone
 * holder and registers three root-scope bindings: two singletons whose bodies receive that holder,
 * and a RouterViewModel factory. Because the module is a static field, its declaration runs once
 * per class load, and every load of the module hands the same holder to its bodies.
 */
package app.di;

import org.koin.core.definition.BeanDefinitionKt;
import org.koin.dsl.ModuleDSLKt;
import kotlin.collections.CollectionsKt;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import com.github.terrakok.cicerone.Router;
import navigation.RouterViewModel;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

/**
 * Router bindings. Router and NavigatorHolder are singletons drawn from one holder, and
 * RouterViewModel is a factory.
 */
public final class RouterModule {
    public static final RouterModule PLACEHOLDER = null;
    /**
     * The createdAtStart flag is false, so the eager checks below never add a binding, and both
     * singletons are created on their first lookup.
     */
    public static final Module routerModule = ModuleDSLKt.module(false, RouterModuleDefinitions.INSTANCE);

    public static final class RouterModuleDefinitions extends Lambda implements Function1 {
        public static final RouterModuleDefinitions INSTANCE = new RouterModuleDefinitions();

        public RouterModuleDefinitions() {
            super(1);
        }

        @Override
        public Object invoke(Object receiver) {
            Module factoryRegistry = (Module) receiver;
            Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
            // The Router is made while the module is being built, not at its first lookup, so it
            // exists even if nothing ever resolves it.
            Router router = new Router();
            Intrinsics.checkNotNullParameter(router, "customRouter");
            // Both the router and its provider are backed by the same holder
            Cicerone<Router> routerHolder = Cicerone.create(router);
            Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            BeanDefinition definitionRouter = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(Router.class), null, new ProviderHolderSingleton(routerHolder), Kind.Singleton, CollectionsKt.emptyList());
            // SingleInstanceFactory stores the first value from the body and returns it on every
            // later lookup in the same Koin application.
            SingleInstanceFactory bindingRouter = new SingleInstanceFactory<>(definitionRouter);
            factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definitionRouter.getPrimaryType(), null, rootQualifier), bindingRouter);
            // Singletons of a module created at start are instantiated eagerly
            if (factoryRegistry.get_createdAtStart()) {
                factoryRegistry.getEagerInstances().add(bindingRouter);
            }
            // Uses the same holder as the Router binding. Giving it its own holder would separate
            // NavigatorHolder from Router.
            BeanDefinition definitionRouterProvider = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NavigatorHolder.class), null, new ProviderUnwrapSingleton(routerHolder), Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory bindingRouterProvider = new SingleInstanceFactory<>(definitionRouterProvider);
            factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definitionRouterProvider.getPrimaryType(), null, rootQualifier), bindingRouterProvider);
            if (factoryRegistry.get_createdAtStart()) {
                factoryRegistry.getEagerInstances().add(bindingRouterProvider);
            }
            // RouterViewModel is a factory. Each lookup calls RouterViewModelDefinition, which
            // asks the scope for Router, so every view model is a new object that uses the cached
            // Router singleton.
            BeanDefinition definitionRouterViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RouterViewModel.class), null, RouterViewModelDefinition.INSTANCE, Kind.Factory, CollectionsKt.emptyList());
            // Factories are never added to the eager list, so no createdAtStart check follows this
            // binding.
            factoryRegistry.saveMapping(BeanDefinitionKt.indexKey(definitionRouterViewModelDefinition.getPrimaryType(), null, rootQualifier), new FactoryInstanceFactory<>(definitionRouterViewModelDefinition));
            return Unit.INSTANCE;
        }
    }
}
