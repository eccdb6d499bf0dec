/*
 * Passes a loaded profile straight to the ideas screen's view for display. This callback does not
 * keep the profile, so each call simply repopulates the view.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeasPresenter;
import ai.treep.domain.model.Profile;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ProfileViewCallback extends Lambda<Unit> implements Function1<Profile, Unit> {

    public final IdeasPresenter presenter;

    public ProfileViewCallback(IdeasPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(Profile profile) {
        this.presenter.getViewState().populateProfile(profile);
        return Unit.INSTANCE;
    }
}
