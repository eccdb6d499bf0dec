/*
 * Confirm action of the logout dialog: signs out through the fragment's AuthProvider, closes the
 * settings presenter and dismisses the dialog it receives.
 */
package settings;

import app.auth.AuthProvider;
import ai.treep.app.ui.fragment.settings.SettingsFragment;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class LogoutDialogLambda extends Lambda implements Function1 {
    public final SettingsFragment $tmp0;

    public LogoutDialogLambda(SettingsFragment settingsFragment) {
        super(1);
        this.$tmp0 = settingsFragment;
    }

    @Override
    public Object invoke(Object o) {
        AppCompatDialog $receiver = (AlertDialog) o;
        Intrinsics.checkNotNullParameter($receiver, "it");
        AuthProvider authProvider = this.$tmp0.authProvider;
        // When authProvider is still null, the uninitialized-property exception is thrown; no
        // sign-out, close or dismiss happens, and the dialog stays open.
        if (authProvider != null) {
            // Order matters: sign out first, then close the presenter, and only then dismiss the
            // dialog that invoked this action.
            authProvider.signOut();
            this.$tmp0.getPresenter().close();
            $receiver.dismiss();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("authProvider");
        throw null;
    }
}
