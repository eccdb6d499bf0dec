/*
 * Shows a message and hint through the presenter's notifier. ErrorProceedLambda gives a new
 * instance of it to the error handler as the callback for a handled error.
 */
package app.favorites.presenter;

import ai.treep.app.presentation.favorites.FavoritesPresenter;
import app.message.Notifier;

import functions.Callback2;

import internal.Lambda;

import intrinsics.Intrinsics;

import stdlib.Unit;

public final class FavoritesMessageLambda extends Lambda implements Callback2 {
    public final FavoritesPresenter this$0;

    public FavoritesMessageLambda(FavoritesPresenter favoritesPresenter) {
        super(2);
        this.this$0 = favoritesPresenter;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        String str = (String) o;
        String str2 = (String) o1;
        // A null msg or hint throws here, before notifyFormatted$default; non-String arguments
        // already fail the casts above.
        Intrinsics.checkNotNullParameter(str, "msg");
        Intrinsics.checkNotNullParameter(str2, "hint");
        Notifier.notifyFormatted$default(this.this$0.getNotifier(), str, str2, null, null, 12);
        return Unit.INSTANCE;
    }
}
