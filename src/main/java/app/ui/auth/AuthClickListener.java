/*
 * Click handler for AuthFragment whose behaviour is fixed by the action code given at
 * construction. Code 0 starts sign-in through the fragment's AuthProvider, and any other code
 * finishes the flow.
 */
package app.ui.auth;

import ai.treep.app.ui.fragment.auth.AuthFragment;

import android.view.View;

import app.auth.AuthProvider;

import kotlin.jvm.internal.Intrinsics;

public final class AuthClickListener implements View.OnClickListener {

    public final int action;
    public final AuthFragment fragment;

    public AuthClickListener(AuthFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0 : {
                // Disable the button while the provider signs in
                AuthFragment fragment = this.fragment;
                fragment.getBinding().authButton.setEnabled(false);
                AuthProvider authProvider = fragment.authProvider;
                // authProvider must be initialized before an action-0 click; otherwise an
                // uninitialized-property exception is thrown after the button has already been
                // disabled.
                if (authProvider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("authProvider");
                    throw null;
                }
                authProvider.signIn(null);
                break;
            }
            default: {
                this.fragment.routerFinishFlow();
                break;
            }
        }
    }
}
