/*
 * Arity-1 callback that hands a Throwable to the idea presenter's error handler, along with a
 * fresh IdeaMessageDisplay that receives the resulting message and hint. A non-Throwable argument
 * fails the cast.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeaPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdeaErrorReporter extends Lambda implements Function1 {
    public final IdeaPresenter presenter;

    public IdeaErrorReporter(IdeaPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object it) {
        Throwable throwable = (Throwable) it;
        presenter.getErrorHandler().proceed(throwable, new IdeaMessageDisplay(presenter));
        return Unit.INSTANCE;
    }
}
