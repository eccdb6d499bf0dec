package di;

import java.util.HashSet;

import lang.Unit;

import jvm.Lambda;

import functions.DialogListener;

/**
 * Hands the pending eager set of the instance registry over for processing, then clears it.
 */
public final class ClearInstancesAction extends Lambda implements DialogListener {
    public final ModuleLoader registry;

    @Override
    public Object invoke() {
        androidx.viewpager2.widget.d_2 instanceRegistry = registry.instanceRegistry;
        // The pending set is passed on first and cleared only afterwards; clearing first would
        // hand over an empty set.
        instanceRegistry.m((HashSet) instanceRegistry.f);
        ((HashSet) instanceRegistry.f).clear();
        return Unit.INSTANCE;
    }

    /**
     * Zero-argument lambda, so it can be timed or run with no input.
     */
    public ClearInstancesAction(ModuleLoader registry) {
        super(0);
        this.registry = registry;
    }
}
