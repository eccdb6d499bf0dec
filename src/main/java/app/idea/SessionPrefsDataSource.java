package app.idea;

import app.actions.RepositoryAction;
import app.prefs.AppPreferences;
import app.data.api.UserDataRepository;

import kotlin.jvm.internal.Intrinsics;

public final class SessionPrefsDataSource implements UserDataRepository {
    public final AppPreferences prefs;

    public SessionPrefsDataSource(AppPreferences appPreferences) {
        Intrinsics.k(appPreferences, "prefs");
        this.prefs = appPreferences;
    }

    @Override
    public ek.x_2<Long> getUserId() {
        RepositoryCallable callable = new RepositoryCallable(this);
        return new sk.f_2<>(callable, 1);
    }

    @Override
    public ek.b_2 clearUserData() {
        RepositoryAction action = new RepositoryAction(this);
        return new nk.c_2(action);
    }
}
