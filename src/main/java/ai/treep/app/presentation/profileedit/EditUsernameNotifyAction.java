/*
 * Notification callback bound to an EditUsernamePresenter: it forwards two strings to that
 * presenter's notifier and returns Unit. Because invoke takes raw Objects, a non-String argument
 * makes the casts throw ClassCastException, while null passes the cast unchanged.
 */
package ai.treep.app.presentation.profileedit;

import kotlin.Unit;

import app.message.Notifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class EditUsernameNotifyAction extends Lambda implements Function2 {
    public final EditUsernamePresenter presenter;

    public EditUsernameNotifyAction(EditUsernamePresenter editUsernamePresenter) {
        super(2);
        this.presenter = editUsernamePresenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String text = (String) obj;
        String text2 = (String) obj2;
        // mask 12: the last two parameters take their defaults
        Notifier.notifyFormatted$default(this.presenter.getNotifier(), text, text2, null, null, 12);
        return Unit.INSTANCE;
    }
}
