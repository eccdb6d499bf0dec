/*
 * Handles a failure from the new-idea flow: hides progress, then passes the throwable to the
 * presenter's error handler along with a ShowMessageAction that forwards messages to the
 * presenter's notifier.
 */
package app.presentation.newidea;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ai.treep.app.core.presentation.ErrorHandler;
import ai.treep.app.presentation.newidea.NewIdeaPresenter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HandleErrorAction extends Lambda implements Function1 {
    public final NewIdeaPresenter presenter;

    @Override
    public Object invoke(Object error) {
        this.invoke((Throwable) error);
        return Unit.INSTANCE;
    }

    public final void invoke(final Throwable it) {
        this.presenter.getViewState().hideProgress();
        ErrorHandler errorHandler = this.presenter.getErrorHandler();
        // Fails fast on a null throwable, so the handler never receives null.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        errorHandler.proceed(it, new ShowMessageAction(this.presenter));
    }

    public HandleErrorAction(NewIdeaPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
