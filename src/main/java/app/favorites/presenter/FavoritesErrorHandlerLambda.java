/*
 * Error callback that hands each throwable to the presenter's ErrorHandler, with a
 * FavoritesHintLambda bound to the same presenter as the second argument of proceed.
 */
package app.favorites.presenter;

import ai.treep.app.core.presentation.ErrorHandler;
import ai.treep.app.presentation.favorites.FavoritesPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritesErrorHandlerLambda extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final FavoritesPresenter $presenter;

    public FavoritesErrorHandlerLambda(FavoritesPresenter favoritesPresenter) {
        super(1);
        this.$presenter = favoritesPresenter;
    }

    @Override
    public Unit invoke(Throwable throwable) {
        Throwable error = throwable;
        ErrorHandler errorHandler = this.$presenter.getErrorHandler();
        // A null throwable fails here with a NullPointerException before the handler is reached.
        Intrinsics.checkNotNullExpressionValue(error, "it");
        // A new hint callback is built for every error, so nothing carries over from one error to
        // the next.
        errorHandler.proceed(error, new FavoritesHintLambda(this.$presenter));
        return Unit.INSTANCE;
    }
}
