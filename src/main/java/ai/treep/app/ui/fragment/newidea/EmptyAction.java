/*
 * A no-argument callback that does nothing and returns Unit, shared through one instance wherever
 * an action is required but none is wanted.
 */
package ai.treep.app.ui.fragment.newidea;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyAction instance = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
