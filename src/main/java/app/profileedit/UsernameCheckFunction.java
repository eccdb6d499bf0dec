/*
 * Maps a username string to the users gateway's usernameCheck stream, with the work subscribed on
 * the io scheduler.
 */
package app.profileedit;

import ai.treep.app.presentation.profileedit.EditUsernamePresenter;

import app.di.interactors.UserDetailInteractor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class UsernameCheckFunction extends Lambda implements Function1 {
    public final EditUsernamePresenter presenter;

    public UsernameCheckFunction(EditUsernamePresenter editUsernamePresenter) {
        super(1);
        this.presenter = editUsernamePresenter;
    }

    @Override
    public Object invoke(Object o) {
        String str = (String) o;
        // The interactor is fetched from presenter.userDetail on every call.
        UserDetailInteractor userDetail = (UserDetailInteractor) this.presenter.userDetail.getValue();
        // subscribeOn moves only the subscription and upstream work to io; the caller decides
        // where results are observed.
        return userDetail.usersGateway.usernameCheck(str).subscribeOn(userDetail.schedulers.io());
    }
}
