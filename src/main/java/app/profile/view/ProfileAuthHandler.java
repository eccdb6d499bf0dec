/*
 * Turns a provider-type string from the profile presenter into the view's signed-in flag, as a
 * one-argument Kotlin function that always returns Unit.
 */
package app.profile.view;

import ai.treep.app.presentation.profile.ProfilePresenter;
import ai.treep.domain.model.type.ProviderType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileAuthHandler extends Lambda implements Function1 {
    public final ProfilePresenter presenter;

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        LikedIdeasView viewState = this.presenter.getViewState();
        ProviderType.Companion companion = ProviderType.Companion;
        Intrinsics.checkNotNullExpressionValue(str, "it");
        // Signed in means any provider other than ANONYMOUS; a string that resolves to ANONYMOUS
        // gives isAuth(false).
        viewState.isAuth(companion.getByTypeOrDefault(str) != ProviderType.ANONYMOUS);
        return Unit.INSTANCE;
    }

    public ProfileAuthHandler(ProfilePresenter profilePresenter) {
        super(1);
        this.presenter = profilePresenter;
    }
}
