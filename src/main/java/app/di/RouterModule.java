package app.di;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import kotlin.jvm.internal.Intrinsics;
import com.google.common.collect.o_2;
import kotlin.jvm.functions.Function1;
import keys.Keys;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import com.github.terrakok.cicerone.Router;
import navigation.RouterViewModel;
import options.Options;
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
     * Built once, during static initialisation of RouterModule.
     */
    public static final Module routerModule = o_2.q(false, RouterModuleDefinitions.INSTANCE, 1);

    public static final class RouterModuleDefinitions extends Lambda implements Function1 {
        public static final RouterModuleDefinitions INSTANCE = new RouterModuleDefinitions();

        public RouterModuleDefinitions() {
            super(1);
        }

        @Override
        public Object invoke(Object receiver) {
            Module factoryRegistry = (Module) receiver;
            Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
            // The Router is created when this module body runs, outside any definition. It exists
            // before anything asks for it.
            Router router = new Router();
            Intrinsics.checkNotNullParameter(router, "customRouter");
            // Both the router and its provider are backed by the same holder
            Cicerone routerHolder = new Cicerone<>(router, null);
            Qualifier rootQualifier = ScopeRegistry.DEFAULT.ROOT_QUALIFIER;
            BeanDefinition definitionRouter = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(Router.class), null, new ProviderHolderSingleton(routerHolder), Kind.Singleton, Options.DEFAULT);
            // The key is the Router type with the root qualifier and no name.
            SingleInstanceFactory bindingRouter = Registrar.register(definitionRouter, factoryRegistry, Keys.key(definitionRouter.type, null, rootQualifier), false);
            // Singletons of a module created at start are instantiated eagerly
            if (factoryRegistry.createdAtStart) {
                factoryRegistry.eagerInstances.add(bindingRouter);
            }
            // Uses the same holder as the Router binding. Giving it its own holder would separate
            // NavigatorHolder from Router.
            BeanDefinition definitionRouterProvider = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NavigatorHolder.class), null, new ProviderUnwrapSingleton(routerHolder), Kind.Singleton, Options.DEFAULT);
            SingleInstanceFactory bindingRouterProvider = Registrar.register(definitionRouterProvider, factoryRegistry, Keys.key(definitionRouterProvider.type, null, rootQualifier), false);
            if (factoryRegistry.createdAtStart) {
                factoryRegistry.eagerInstances.add(bindingRouterProvider);
            }
            // A factory, so it is never put in eagerInstances and yields a new view model per
            // lookup.
            BeanDefinition definitionRouterViewModelDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RouterViewModel.class), null, RouterViewModelDefinition.INSTANCE, Kind.Factory, Options.DEFAULT);
            factoryRegistry.register(Keys.key(definitionRouterViewModelDefinition.type, null, rootQualifier), new FactoryInstanceFactory(definitionRouterViewModelDefinition), false);
            return Unit.INSTANCE;
        }
    }
}
