/*
 * Deferred no-argument action that loads a list of factory modules into an instance context's
 * loader, passing that context's eager-creation flag.
 */
package di;

import java.util.List;

import lang.Unit;

import jvm.Lambda;

import functions.DialogListener;

import registry.FactoryRegistry;

public final class LoadModulesAction extends Lambda implements DialogListener {
    public final InstanceContext registry;
    public final List<FactoryRegistry> modules;

    @Override
    public Object invoke() {
        InstanceContext context = registry;
        List<FactoryRegistry> moduleList = modules;
        // created is read when the action runs, not when the action is built.
        context.loader.loadModules(moduleList, context.created);
        return Unit.INSTANCE;
    }

    public LoadModulesAction(InstanceContext registry, List<FactoryRegistry> modules) {
        super(0);
        this.registry = registry;
        this.modules = modules;
    }
}
