/*
 * Forwards an Integer from the profile presenter to the view's populateDate, unboxed, as a
 * one-argument Kotlin function returning Unit.
 */
package app.profile.view;

import ai.treep.app.presentation.profile.ProfilePresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileDateHandler extends Lambda implements Function1 {
    public final ProfilePresenter presenter;

    @Override
    public Object invoke(Object obj) {
        Integer num = (Integer) obj;
        LikedIdeasView viewState = this.presenter.getViewState();
        // Fails fast on a null value before intValue() would try to unbox it.
        Intrinsics.checkNotNullExpressionValue(num, "it");
        viewState.populateDate(num.intValue());
        return Unit.INSTANCE;
    }

    public ProfileDateHandler(ProfilePresenter profilePresenter) {
        super(1);
        this.presenter = profilePresenter;
    }
}
