/*
 * A Kotlin Function1 that hands a failed username check to the presenter's error handler.
 */
package app.profileedit;

import ai.treep.app.presentation.profileedit.EditUsernameNotifyAction;
import ai.treep.app.presentation.profileedit.EditUsernamePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A failed check of the typed name is reported through the presenter's notifier; the name stays as
 * typed.
 */
public final class UsernameCheckError extends Lambda implements Function1 {
    /**
     * The presenter is kept so that both the error handler and the notify action reach it.
     */
    public final EditUsernamePresenter presenter;

    public UsernameCheckError(EditUsernamePresenter editUsernamePresenter) {
        super(1);
        this.presenter = editUsernamePresenter;
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast to Throwable, so anything else fails with ClassCastException.
        this.presenter.getErrorHandler().proceed((Throwable) o, new EditUsernameNotifyAction(this.presenter));
        // Function1 must return Unit from Java.
        return Unit.INSTANCE;
    }
}
