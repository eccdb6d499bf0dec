/*
 * Loads factory modules in two passes. First each module is registered with the instance registry
 * and its eager instances are queued in the registry's pending set. Then each module's scope
 * definitions are added to the scope registry, and finally the pending set is processed and
 * cleared.
 */
package di;

import androidx.appcompat.widget.m_2;

import java.util.HashSet;
import java.util.List;

import registry.FactoryRegistry;

import app.logging6.LogLevel;
import app.logging6.Logger2;
import app.logging6.NoOpLogger;

import scopes.ScopeRegistry;

import timing.DurationMeasure;

public final class ModuleLoader {
    public final ScopeRegistry scopeRegistry = new ScopeRegistry(this);
    public final androidx.viewpager2.widget.d_2 instanceRegistry = new androidx.viewpager2.widget.d_2(this);
    public Logger2 logger;

    public final void loadModules(List<FactoryRegistry> modules, boolean createEagerInstances) {
        androidx.viewpager2.widget.d_2 registry = instanceRegistry;
        for (FactoryRegistry module : modules) {
            registry.A(module, createEagerInstances);
            ((HashSet) registry.f).addAll(module.eagerInstances);
        }
        ScopeRegistry scopes = scopeRegistry;
        for (FactoryRegistry module : modules) {
            scopes.scopeDefinitions.addAll(module.scopes);
        }
        // With debug logging, the same processing runs through ClearInstancesAction so that its
        // duration can be logged; otherwise it runs inline. logger must be non-null here, which
        // the constructor ensures by setting a no-op logger.
        if (logger.isLoggable(LogLevel.DEBUG)) {
            logger.debug("create eager instances ...");
            double duration = DurationMeasure.measure(new ClearInstancesAction(this));
            logger.debug("eager instances created in " + duration + " ms");
        } else {
            androidx.viewpager2.widget.d_2 pending = instanceRegistry;
            pending.m((HashSet) pending.f);
            ((HashSet) pending.f).clear();
        }
    }

    public ModuleLoader() {
        new m_2(this);
        logger = new NoOpLogger();
    }
}
