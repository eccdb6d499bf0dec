/*
 * One-argument function that takes an Integer, reads its value, checks that the presenter is
 * non-null, and returns Unit.
 */
package app.presentation.mapping;

import ai.treep.app.presentation.AppPresenter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.Objects;

public final class AppPresenterIntConsumer extends Lambda implements Function1 {
    public final AppPresenter presenter;

    public AppPresenterIntConsumer(AppPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object o) {
        // A null argument passes this cast but throws NullPointerException when unboxed on the
        // next line.
        Integer i = (Integer) o;
        i.intValue();
        // Throws NullPointerException if this function was constructed with a null presenter.
        Objects.requireNonNull(presenter);
        return Unit.INSTANCE;
    }
}
