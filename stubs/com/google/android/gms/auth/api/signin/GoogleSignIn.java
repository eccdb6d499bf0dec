package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google Sign-In's entry point (play-services-auth, a sign-in service not rebuilt
 * here): the client, and the account a finished sign-in hands back.
 */
public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = data == null ? null : data.getParcelableExtra(GoogleSignInClient.EXTRA_ACCOUNT);
        if (account == null) {
            // This stub fails the task with an IllegalStateException, whereas Google Sign-In fails
            // it with an ApiException that carries a status code.
            return Tasks.forException(new IllegalStateException("Sign-in was cancelled"));
        }
        return Tasks.forResult(account);
    }
}
