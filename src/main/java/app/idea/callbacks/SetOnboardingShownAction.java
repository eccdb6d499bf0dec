/*
 * Records that the next onboarding element was shown by writing true to the
 * OnboardingNextElementShowed preference through the SetPreferenceUseCase. The incoming Boolean is
 * checked for null, but its value is otherwise unused, so the same write is requested for true and
 * false. The setter is chosen by comparing a fixed value class against String, int, long, boolean
 * and float, with putObject as the fallback. The chosen stream is returned with subscribeOn(io)
 * applied; invoke does not subscribe to it.
 */
package app.idea.callbacks;

import ai.treep.app.presentation.idea.IdeaPresenter;
import ai.treep.domain.global.model.Pref;

import app.usecase.SetPreferenceUseCase;

public final class SetOnboardingShownAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final IdeaPresenter presenter;

    public SetOnboardingShownAction(IdeaPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object value) {
        // Throws NullPointerException naming "it" when the value is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Boolean) value, "it");
        SetPreferenceUseCase setPreferenceUseCase = presenter.getSetPreferenceUseCase();
        Pref.OnboardingNextElementShowed onboardingNextElementShowed = Pref.OnboardingNextElementShowed.INSTANCE;
        Boolean shown = Boolean.TRUE;
        // Computed from Boolean.class on every call, not from the argument, so each call takes the
        // same branch of the chain below.
        kotlin.reflect.KClass valueClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Boolean.class);
        // Picks the typed preference setter by the class of the stored value.
        return (kotlin.jvm.internal.Intrinsics.areEqual(valueClass, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class))
                ? setPreferenceUseCase.preferences.putString((Pref) onboardingNextElementShowed, (String) (Object) shown)
                : kotlin.jvm.internal.Intrinsics.areEqual(valueClass, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(int.class))
                ? setPreferenceUseCase.preferences.putInt((Pref) onboardingNextElementShowed, ((Integer) (Object) shown).intValue())
                : kotlin.jvm.internal.Intrinsics.areEqual(valueClass, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class))
                ? setPreferenceUseCase.preferences.putLong((Pref) onboardingNextElementShowed, ((Long) (Object) shown).longValue())
                : kotlin.jvm.internal.Intrinsics.areEqual(valueClass, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(boolean.class))
                ? setPreferenceUseCase.preferences.putBoolean(onboardingNextElementShowed, true)
                : kotlin.jvm.internal.Intrinsics.areEqual(valueClass, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(float.class))
                ? setPreferenceUseCase.preferences.putFloat((Pref) onboardingNextElementShowed, ((Float) (Object) shown).floatValue())
                : setPreferenceUseCase.preferences.putObject((Pref) onboardingNextElementShowed, shown))
                .subscribeOn(setPreferenceUseCase.schedulers.io());
    }
}
