/*
 * Two-argument callback that forwards a message and a hint to the presenter's Notifier through
 * notifyFormatted$default, with null for the two further parameters.
 */
package app.favorites.presenter;

import ai.treep.app.presentation.favorites.FavoritesPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.message.Notifier;
import z6.g_2;

public final class NotifierMessageLambda extends Lambda implements Function2<String, String, Unit> {
    public final FavoritesPresenter $presenter;

    public NotifierMessageLambda(FavoritesPresenter favoritesPresenter) {
        super(2);
        this.$presenter = favoritesPresenter;
    }

    @Override
    public Unit invoke(String msg, String hint) {
        String message = msg;
        String hintText = hint;
        g_2.k(message, "msg");
        g_2.k(hintText, "hint");
        // The notifier is read from the presenter on each call rather than kept at construction.
        Notifier.notifyFormatted$default(this.$presenter.getNotifier(), message, hintText, null, null, 12);
        return Unit.INSTANCE;
    }
}
