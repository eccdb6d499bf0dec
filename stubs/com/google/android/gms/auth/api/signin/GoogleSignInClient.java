package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google Sign-In's client (play-services-auth, a sign-in service not rebuilt here).
 * There is no account chooser: the sign-in intent already carries the device's one account, so the
 * screen that starts it gets the same intent back as its result.
 */
public final class GoogleSignInClient {
    static final String EXTRA_ACCOUNT = "googleSignInAccount";
    static final String DEVICE_EMAIL = "user@device.example";

    private final Activity activity;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public Intent getSignInIntent() {
        // A made-up token built from a hash, not a signed Google id token, so no server can verify
        // it.
        String idToken = "stub-google-" + Integer.toHexString((DEVICE_EMAIL + "/" + options.serverClientId).hashCode());
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
                .setPackage(activity.getPackageName())
                .putExtra(EXTRA_ACCOUNT, new GoogleSignInAccount(options.requestEmail ? DEVICE_EMAIL : null, idToken));
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
