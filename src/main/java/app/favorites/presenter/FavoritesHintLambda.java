/*
 * Two-argument callback that shows a message and a hint through the presenter's notifier with
 * notifyFormatted$default, passing null for the two further parameters.
 */
package app.favorites.presenter;

import app.message.Notifier;
import ai.treep.app.presentation.favorites.FavoritesPresenter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class FavoritesHintLambda extends Lambda implements Function2 {
    public final FavoritesPresenter this$0;

    public FavoritesHintLambda(FavoritesPresenter favoritesPresenter) {
        super(2);
        this.this$0 = favoritesPresenter;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        String str = (String) o;
        String str2 = (String) o1;
        // Both arguments must be non-null Strings: a wrong type fails the casts above, and a null
        // fails these checks, so the notifier is never called.
        Intrinsics.checkNotNullParameter(str, "msg");
        Intrinsics.checkNotNullParameter(str2, "hint");
        Notifier.notifyFormatted$default(this.this$0.getNotifier(), str, str2, null, null, 12);
        return Unit.INSTANCE;
    }
}
