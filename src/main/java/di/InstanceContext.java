/*
 * Holds a new module loader and a flag, true by default, that tells it whether to create eager
 * instances.
 */
package di;

import jvm.ConstructorMarker;

public final class InstanceContext {
    public final ModuleLoader loader = new ModuleLoader();
    public boolean created = true;

    public InstanceContext(ConstructorMarker marker) {}

    public InstanceContext() {}
}
