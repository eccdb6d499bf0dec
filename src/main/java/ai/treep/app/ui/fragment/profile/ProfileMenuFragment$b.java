package ai.treep.app.ui.fragment.profile;

import android.content.ComponentCallbacks;

import config.AppConfig;

import functions.DialogListener;

import koin.KoinComponents;

import qualifiers.Observer;

import runtime.Lambda;
import runtime.Reflection;

/**
 * Lazy initializer that resolves AppConfig from Koin, using the fragment as the component scope.
 */
public final class ProfileMenuFragment$b extends Lambda implements DialogListener {

    public final ComponentCallbacks componentCallbacks;

    public ProfileMenuFragment$b(ComponentCallbacks callbacks, Observer qualifier, DialogListener parameters) {
        super(0);
        componentCallbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // The null qualifier and null parameters select the default AppConfig definition.
        return KoinComponents.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
    }
}
