/*
 * Copies a loaded profile's username and last-change time into the presenter and shows them; a
 * null profile changes nothing.
 */
package app.profileedit;

import ai.treep.app.presentation.profileedit.EditUsernamePresenter;
import ai.treep.domain.model.Profile;
import ai.treep.domain.model.Username;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ProfileLoadedHandler extends Lambda implements Function1 {
    public final EditUsernamePresenter presenter;

    public ProfileLoadedHandler(EditUsernamePresenter editUsernamePresenter) {
        super(1);
        this.presenter = editUsernamePresenter;
    }

    @Override
    public Object invoke(Object o) {
        Profile profile = (Profile) o;
        if (profile != null) {
            // The presenter keeps one Username and the view gets a separate, equal one, so later
            // setTaken calls change only the stored object.
            this.presenter.username = new Username(profile.getUsername(), profile.getUsernameLastChanged());
            ((EditUsernameView)this.presenter.getViewState()).showUsername(new Username(profile.getUsername(), profile.getUsernameLastChanged()));
        }
        return Unit.INSTANCE;
    }
}
