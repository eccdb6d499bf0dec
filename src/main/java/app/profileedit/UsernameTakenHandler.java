/*
 * Sets the taken flag on the presenter's current Username and shows that Username again.
 */
package app.profileedit;

import ai.treep.app.presentation.profileedit.EditUsernamePresenter;
import ai.treep.domain.model.Username;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class UsernameTakenHandler extends Lambda implements Function1 {
    public final EditUsernamePresenter presenter;

    public UsernameTakenHandler(EditUsernamePresenter editUsernamePresenter) {
        super(1);
        this.presenter = editUsernamePresenter;
    }

    @Override
    public Object invoke(Object o) {
        // Unboxing throws if the value is null.
        Boolean bl = (Boolean) o;
        Username username = this.presenter.username;
        // Before a profile has loaded, the flag is dropped; otherwise the stored object is changed
        // and sent again, so the view receives the same instance each time.
        if (username != null) {
            username.setTaken(bl.booleanValue());
            ((EditUsernameView)this.presenter.getViewState()).showUsername(username);
        }
        return Unit.INSTANCE;
    }
}
