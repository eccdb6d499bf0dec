package app.di;

import bindings.Binding;
import bindings.SingletonBinding;
import kotlin.jvm.internal.Intrinsics;
import com.google.common.collect.o_2;
import functions.Callback1;
import keys.Keys;
import lifecycle.Definition;
import lifecycle.Kind;
import registry.FactoryRegistry;
import navigation.Router;
import navigation.RouterViewModel;
import options.Options;
import qualifiers.Qualifier;
import registry.Defaults;
import routing.RouterHolder;
import routing.RouterProvider;
import runtime.Lambda;
import runtime.Reflection;
import units.Unit;

/**
 * Router bindings. Router and RouterProvider are singletons drawn from one holder, and
 * RouterViewModel is a factory.
 */
public final class RouterModule {
    public static final RouterModule PLACEHOLDER = null;
    /**
     * Built once, during static initialisation of RouterModule.
     */
    public static final FactoryRegistry routerModule = o_2.q(false, RouterModuleDefinitions.INSTANCE, 1);

    public static final class RouterModuleDefinitions extends Lambda implements Callback1 {
        public static final RouterModuleDefinitions INSTANCE = new RouterModuleDefinitions();

        public RouterModuleDefinitions() {
            super(1);
        }

        @Override
        public Object invoke(Object receiver) {
            FactoryRegistry factoryRegistry = (FactoryRegistry) receiver;
            Intrinsics.checkNotNullParameter(factoryRegistry, "$this$module");
            // The Router is created when this module body runs, outside any definition. It exists
            // before anything asks for it.
            Router router = new Router();
            Intrinsics.checkNotNullParameter(router, "customRouter");
            // Both the router and its provider are backed by the same holder
            RouterHolder routerHolder = new RouterHolder<>(router, null);
            Qualifier rootQualifier = Defaults.DEFAULT.ROOT_QUALIFIER;
            Definition definitionRouter = new Definition(rootQualifier, Reflection.getOrCreateKotlinClass(Router.class), null, new ProviderHolderSingleton(routerHolder), Kind.Singleton, Options.DEFAULT);
            // The key is the Router type with the root qualifier and no name.
            SingletonBinding bindingRouter = Registrar.register(definitionRouter, factoryRegistry, Keys.key(definitionRouter.type, null, rootQualifier), false);
            // Singletons of a module created at start are instantiated eagerly
            if (factoryRegistry.createdAtStart) {
                factoryRegistry.eagerInstances.add(bindingRouter);
            }
            // Uses the same holder as the Router binding. Giving it its own holder would separate
            // RouterProvider from Router.
            Definition definitionRouterProvider = new Definition(rootQualifier, Reflection.getOrCreateKotlinClass(RouterProvider.class), null, new ProviderUnwrapSingleton(routerHolder), Kind.Singleton, Options.DEFAULT);
            SingletonBinding bindingRouterProvider = Registrar.register(definitionRouterProvider, factoryRegistry, Keys.key(definitionRouterProvider.type, null, rootQualifier), false);
            if (factoryRegistry.createdAtStart) {
                factoryRegistry.eagerInstances.add(bindingRouterProvider);
            }
            // A factory, so it is never put in eagerInstances and yields a new view model per
            // lookup.
            Definition definitionRouterViewModelDefinition = new Definition(rootQualifier, Reflection.getOrCreateKotlinClass(RouterViewModel.class), null, RouterViewModelDefinition.INSTANCE, Kind.Factory, Options.DEFAULT);
            factoryRegistry.register(Keys.key(definitionRouterViewModelDefinition.type, null, rootQualifier), new Binding(definitionRouterViewModelDefinition), false);
            return Unit.INSTANCE;
        }
    }
}
