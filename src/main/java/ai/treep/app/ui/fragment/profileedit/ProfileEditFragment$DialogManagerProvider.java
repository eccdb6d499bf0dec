/*
 * Lazily resolves the Notifier used by the profile edit screen. invoke looks up the Koin container
 * attached to the fragment and returns its Notifier binding, with no qualifier and no parameters.
 */
package ai.treep.app.ui.fragment.profileedit;

import org.koin.core.qualifier.Qualifier;
import android.content.ComponentCallbacks;

import app.message.Notifier;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class ProfileEditFragment$DialogManagerProvider extends Lambda implements Function0 {
    public final ComponentCallbacks fragment;

    public ProfileEditFragment$DialogManagerProvider(ComponentCallbacks fragment, Qualifier scope, Function0 parameters) {
        // The arity is 0 because invoke takes no arguments, as Function0 requires.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(fragment).get(Reflection.getOrCreateKotlinClass(Notifier.class), null, null);
    }
}
