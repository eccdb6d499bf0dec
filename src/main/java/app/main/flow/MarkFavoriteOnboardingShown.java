/*
 * Callback that records in preferences that the favorites onboarding has been shown. It stores
 * true under Pref.OnboardingFavoriteShowed through the presenter's SetPreferenceUseCase. The
 * incoming Boolean is only checked for null and never changes the stored value. The repository
 * call's result is returned with subscribeOn set to the use case's io scheduler.
 */
package app.main.flow;

import ai.treep.app.presentation.main.MainFlowPresenter;
import ai.treep.domain.global.model.Pref;

import kotlin.jvm.functions.Function1;

import app.usecase.SetPreferenceUseCase;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class MarkFavoriteOnboardingShown
extends Lambda implements Function1 {
	public final MainFlowPresenter presenter;
	public MarkFavoriteOnboardingShown(MainFlowPresenter presenter) {
		super(1);
		this.presenter = presenter;
	}
	public Object invoke(Object obj) {
		Boolean bool = (Boolean) obj;
		// A null argument throws here before anything is written; true and false both lead to the
		// same write of true.
		Intrinsics.checkNotNullParameter(bool, "it");
		SetPreferenceUseCase setPreferenceUseCase = this.presenter.getSetPreferenceUseCase();
		Pref.OnboardingFavoriteShowed pref = Pref.OnboardingFavoriteShowed.INSTANCE;
		Boolean value = Boolean.TRUE;
		// valueType is compared in turn with the String, int, long, boolean and float classes. The
		// first match picks the typed put method, and putObject is used when none match.
		KClass valueType = Reflection.getOrCreateKotlinClass(Boolean.class);
		// The store call is chosen by the type of the stored value
		return (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(String.class))
				? setPreferenceUseCase.repository.putString((Pref) pref, (String) (Object) value)
				: Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(int.class))
				? setPreferenceUseCase.repository.putInt((Pref) pref, ((Integer) (Object) value).intValue())
				: Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(long.class))
				? setPreferenceUseCase.repository.putLong((Pref) pref, ((Long) (Object) value).longValue())
				: Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(boolean.class))
				? setPreferenceUseCase.repository.putBoolean(pref, true)
				: Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(float.class))
				? setPreferenceUseCase.repository.putFloat((Pref) pref, ((Float) (Object) value).floatValue())
				: setPreferenceUseCase.repository.putObject((Pref) pref, value))
				.subscribeOn(setPreferenceUseCase.schedulers.io());
	}
}
