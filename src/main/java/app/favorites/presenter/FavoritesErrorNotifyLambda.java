/*
 * Routes errors the same way as the hint variant, but passes a NotifierMessageLambda to
 * ErrorHandler.proceed, so any message and hint the handler passes on reach the presenter's
 * notifier.
 */
package app.favorites.presenter;

import ai.treep.app.core.presentation.ErrorHandler;
import ai.treep.app.presentation.favorites.FavoritesPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import z6.g_2;

public final class FavoritesErrorNotifyLambda extends Lambda implements Function1<Throwable, Unit> {
    public final FavoritesPresenter $presenter;

    public FavoritesErrorNotifyLambda(FavoritesPresenter favoritesPresenter) {
        super(1);
        this.$presenter = favoritesPresenter;
    }

    @Override
    public Unit invoke(Throwable throwable) {
        Throwable error = throwable;
        ErrorHandler errorHandler = this.$presenter.getErrorHandler();
        g_2.j(error, "it");
        // A fresh NotifierMessageLambda bound to the same presenter is created for each error.
        errorHandler.proceed(error, new NotifierMessageLambda(this.$presenter));
        return Unit.INSTANCE;
    }
}
