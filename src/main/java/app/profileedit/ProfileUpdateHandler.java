package app.profileedit;

import ai.treep.app.presentation.profileedit.ProfileEditPresenter;
import ai.treep.domain.model.Profile;

import unit.Unit;

import callbacks.Callback1;

import lambdas.Lambda;

public final class ProfileUpdateHandler extends Lambda implements Callback1 {
    public final ProfileEditPresenter presenter;

    public ProfileUpdateHandler(ProfileEditPresenter profileEditPresenter) {
        super(1);
        this.presenter = profileEditPresenter;
    }

    @Override
    public Object invoke(Object o) {
        Profile p0 = (Profile) o;
        this.presenter.profile = p0;
        ((ProfileEditView) this.presenter.getViewState()).updateProfile(p0);
        return Unit.INSTANCE;
    }
}
