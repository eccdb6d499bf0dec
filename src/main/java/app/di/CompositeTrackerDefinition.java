/*
 * A Koin definition function that assembles a composite tracker from a FirebaseTracker and a
 * YandexTracker, resolving nothing from the scope.
 */
package app.di;

import app.metrics.CompositeTracker;
import app.metrics.FirebaseTracker;
import app.metrics.YandexTracker;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The analytics tracker the app logs to: it forwards each event to the Firebase and the Yandex trackers.
 */
public final class CompositeTrackerDefinition extends Lambda<CompositeTracker> implements Function2<Scope, ParametersHolder, CompositeTracker> {
    public static final CompositeTrackerDefinition INSTANCE = new CompositeTrackerDefinition();

    public CompositeTrackerDefinition() {
        // Two is the arity, matching the scope and parameters that Function2 receives.
        super(2);
    }

    @Override
    public CompositeTracker invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Every call builds new tracker objects; FirebaseTracker is added first, and each
        // addTracker result becomes the receiver of the next call and then the return value.
        return new CompositeTracker().addTracker(new FirebaseTracker()).addTracker(new YandexTracker());
    }
}
