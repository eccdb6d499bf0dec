/*
 * Hands a Throwable to the presenter's ErrorHandler, together with a new FavoritesMessageLambda
 * that can show a message and hint through the presenter's notifier.
 */
package app.favorites.presenter;

import ai.treep.app.core.presentation.ErrorHandler;
import ai.treep.app.presentation.favorites.FavoritesPresenter;

import functions.Callback1;

import internal.Lambda;

import intrinsics.Intrinsics;

import stdlib.Unit;

public final class ErrorProceedLambda extends Lambda implements Callback1 {
    public final FavoritesPresenter this$0;

    public ErrorProceedLambda(FavoritesPresenter favoritesPresenter) {
        super(1);
        this.this$0 = favoritesPresenter;
    }

    @Override
    public Object invoke(Object o) {
        // The single argument must be a Throwable: any other type fails this cast, and a null
        // fails the check below before the handler is called.
        Throwable th = (Throwable) o;
        ErrorHandler errorHandler = this.this$0.getErrorHandler();
        Intrinsics.checkNotNullExpressionValue(th, "it");
        errorHandler.proceed(th, new FavoritesMessageLambda(this.this$0));
        return Unit.INSTANCE;
    }
}
