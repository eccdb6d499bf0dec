package ai.treep.app.ui.fragment.profile;

import android.content.ComponentCallbacks;

import billing.BillingManager;

import functions.DialogListener;

import koin.KoinComponents;

import qualifiers.Observer;

import runtime.Lambda;
import runtime.Reflection;

/**
 * Lazy initializer that resolves BillingManager from Koin, using the fragment as the component
 * scope.
 */
public final class ProfileMenuFragment$c extends Lambda implements DialogListener {

    public final ComponentCallbacks componentCallbacks;

    public ProfileMenuFragment$c(ComponentCallbacks callbacks, Observer qualifier, DialogListener parameters) {
        super(0);
        componentCallbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // The null qualifier and null parameters select the default BillingManager definition.
        return KoinComponents.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(BillingManager.class), null, null);
    }
}
