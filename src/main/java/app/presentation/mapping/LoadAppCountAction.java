/*
 * Function that takes an Integer count, shows the count plus one on the presenter's view, and
 * writes that same value to the LoadAppCount preference. It returns the preference write with
 * subscribeOn applied, taking the scheduler from the use case.
 */
package app.presentation.mapping;

import ai.treep.app.presentation.AppPresenter;
import ai.treep.domain.global.model.Pref;
import app.usecase.SetPreferenceUseCase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class LoadAppCountAction extends Lambda implements Function1 {
    public final AppPresenter presenter;

    public LoadAppCountAction(AppPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object o) {
        Integer count = (Integer) o;
        // For example, a count of 4 shows 5. A null argument throws NullPointerException when it
        // is unboxed for the addition.
        presenter.getViewState().loadAppCount(count + 1);
        SetPreferenceUseCase setPreferenceUseCase = presenter.getSetPreferenceUseCase();
        Pref.LoadAppCount count2 = Pref.LoadAppCount.INSTANCE;
        // This is the same incremented value as above, boxed as an Integer and held as a Number.
        Number value = count + 1;
        // Picks the preference setter that matches the value's type
        KClass valueType = Reflection.getOrCreateKotlinClass(Integer.class);
        // Whichever write is chosen, subscribeOn is applied with the UI scheduler from the use
        // case's scheduler provider.
        return (Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(String.class)) ? setPreferenceUseCase.preferences.putString((Pref) count2, (String) (Object) value)
                : Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(int.class)) ? setPreferenceUseCase.preferences.putInt(count2, value.intValue())
                : Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(long.class)) ? setPreferenceUseCase.preferences.putLong((Pref) count2, ((Long) value).longValue())
                : Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(boolean.class))
                ? setPreferenceUseCase.preferences.putBoolean((Pref) count2, ((Boolean) (Object) value).booleanValue())
                : Intrinsics.areEqual(valueType, Reflection.getOrCreateKotlinClass(float.class))
                ? setPreferenceUseCase.preferences.putFloat((Pref) count2, ((Float) value).floatValue())
                : setPreferenceUseCase.preferences.putValue((Pref) count2, value)).subscribeOn(setPreferenceUseCase.schedulers.getUiScheduler());
    }
}
