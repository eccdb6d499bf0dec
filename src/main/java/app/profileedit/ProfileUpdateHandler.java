/*
 * Stores an updated profile on the presenter, then pushes it to the view.
 */
package app.profileedit;

import ai.treep.app.presentation.profileedit.ProfileEditPresenter;
import ai.treep.domain.model.Profile;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ProfileUpdateHandler extends Lambda implements Function1 {
    public final ProfileEditPresenter presenter;

    public ProfileUpdateHandler(ProfileEditPresenter profileEditPresenter) {
        super(1);
        this.presenter = profileEditPresenter;
    }

    @Override
    public Object invoke(Object o) {
        Profile p0 = (Profile) o;
        // A null profile is stored and forwarded as it is; the field is set before the view is
        // updated.
        this.presenter.profile = p0;
        ((ProfileEditView) this.presenter.getViewState()).updateProfile(p0);
        return Unit.INSTANCE;
    }
}
