/*
 * Function0 used by UpdatePhotoPresenter's synchronized lazy to fetch a UserUpdateInteractor from
 * Koin, so the lookup runs once, on the first getValue. It keeps only the component passed first
 * to its constructor, and chooses the scope to search on each invoke.
 */
package ai.treep.app.presentation.profileedit;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.component.KoinComponent;
import app.di.interactors.UserUpdateInteractor;

import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class UpdatePhotoServiceLookup extends Lambda implements Function0 {
    public final KoinComponent $this_service;

    public UpdatePhotoServiceLookup(KoinComponent koinHolder, Qualifier observer, Function0 dialogListener) {
        super(0);
        this.$this_service = koinHolder;
    }

    @Override
    public final Object invoke() {
        KoinComponent koin = this.$this_service;
        // resolve from the holder's own scope if it has one, else from the root scope
        return (koin instanceof KoinScopeComponent ? ((KoinScopeComponent) koin).getScope() : koin.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(UserUpdateInteractor.class), null, null);
    }
}
