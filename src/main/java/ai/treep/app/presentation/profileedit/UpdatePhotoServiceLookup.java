package ai.treep.app.presentation.profileedit;

import app.di.interactors.UserUpdateInteractor;

import kotlin.jvm.functions.Function0;

import koin.b_2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the UserUpdateInteractor for the lazy field in UpdatePhotoPresenter, resolved through
 * the holder given at construction.
 */
public final class UpdatePhotoServiceLookup extends Lambda implements Function0 {
    public final sp.a_2 $this_service;

    public UpdatePhotoServiceLookup(sp.a_2 koinHolder, zp.a_2 observer, Function0 dialogListener) {
        super(0);
        this.$this_service = koinHolder;
    }

    @Override
    public final Object invoke() {
        sp.a_2 koin = this.$this_service;
        // resolve from the holder's own scope if it has one, else from the root scope
        return (koin instanceof b_2 ? ((b_2) koin).a() : koin.getKoin().a.d).a(Reflection.getOrCreateKotlinClass(UserUpdateInteractor.class), null, null);
    }
}
