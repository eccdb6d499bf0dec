/*
 * Runs Google sign-in and exchanges the Google account for a Firebase session, reporting through
 * an AuthCallback. signIn signs out of Firebase and the Google client, and then an
 * AuthCompleteListener launches the sign-in intent. The host must forward the activity result to
 * onActivityResult, which reads the account and calls firebaseAuthWithGoogle; that method's
 * listener fetches the ID token and calls onAuthResult. destroy swaps in a no-op callback and sets
 * destroyed, which stops both onActivityResult and the pending intent launch from acting.
 */
package app.auth;

import ai.treep.R;
import ai.treep.app.core.auth.GoogleApiAvailabilityException;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.AuthCredential;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

/**
 * Данный класс оборачивает процесс googleSignIn и сам обрабатывает google availability
 */
public final class GoogleAuthProvider implements AuthProvider {

    public final Context context;
    public final Activity activity;
    public final Fragment fragment;
    /**
     * Not final, because destroy replaces it, and listeners read it only when their task
     * completes, so results that arrive after destroy reach the no-op callback.
     */
    public AuthCallback callback;
    public final FirebaseAuth auth;
    public final GoogleSignInClient client;
    /**
     * Only destroy sets this, and nothing clears it; onActivityResult checks it, and so does the
     * listener before it launches the sign-in intent.
     */
    public boolean destroyed;

    public GoogleAuthProvider(
        Context context,
        Activity activity,
        Fragment fragment,
        AuthCallback callback
    ) {
        this.context = context;
        this.activity = activity;
        this.fragment = fragment;
        this.callback = callback;
        FirebaseAuth instance = FirebaseAuth.getInstance();
        this.auth = instance;
        // Параметры входа строятся из стандартных с запросом ID-токена для веб-клиента
        GoogleSignInOptions defaults = GoogleSignInOptions.DEFAULT_SIGN_IN;
        new HashSet<>();
        new HashMap<>();
        Objects.requireNonNull(defaults, "null reference");
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(defaults);
        String webClientId = context.getString(R.string.google_web_client_id);
        // Construction fails here if the web client id resource is empty; requestIdToken below
        // needs that id so the account carries the token firebaseAuthWithGoogle exchanges.
        Preconditions.checkNotEmpty(webClientId);
        builder.requestIdToken(webClientId);
        builder.requestEmail();
        GoogleSignInOptions options = builder.build();
        this.client = GoogleSignIn.getClient(this.activity, options);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Also serves as the return flag: it stays 0 for requests this provider does not handle,
        // is reused for the status test in the non-OK branch, and is then set to 1.
        int result = 0;
        // 1000 — код запроса, с которым запускается интент входа
        if (requestCode == 1000 && this.isGooglePlayAvailable() && !this.destroyed) {
            Status status = null;
            if (resultCode == -1) {
                // No intent means a failure status and no account.
                        // An account in the extras counts as success whatever the status extra
                        // says.
                // Success needs both a success status and an account; otherwise the task carries
                // the status as an exception.
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(intent);
                try {
                    // getResult rethrows the task's ApiException, which goes to onError; only an
                    // account moves on to the Firebase exchange.
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    this.firebaseAuthWithGoogle(account);
                } catch (ApiException e) {
                    this.callback.onError(e);
                }
            } else {
                Bundle extras;
                Object statusExtra;
                // A missing intent, missing extras or a non-Status googleSignInStatus value leaves
                // status null, which ends in onError with a generic exception.
                if (intent != null && (extras = intent.getExtras()) != null) {
                    statusExtra = extras.get("googleSignInStatus");
                } else {
                    statusExtra = null;
                }
                if (statusExtra instanceof Status) {
                    status = (Status) statusExtra;
                }
                if (status != null) {
                    result = status.getStatusCode() & Status.RESULT_CANCELED.getStatusCode();
                }
                AuthCallback callback = this.callback;
                if (result != 0) {
                    callback.onSuccess();
                } else {
                    callback.onError(status != null ? new ApiException(status) : new Exception("Unknown auth error"));
                }
            }
            // Every request with code 1000 that passed the checks above counts as handled, whether
            // it succeeded or failed.
            result = 1;
        }
        return result != 0;
    }

    public final void firebaseAuthWithGoogle(GoogleSignInAccount account) {
        String idToken = account.getIdToken();
        AuthCredential credential = com.google.firebase.auth.GoogleAuthProvider.getCredential(idToken, null);
        Task<AuthResult> signInTask = this.auth.signInWithCredential(credential);
        Activity activity = this.activity;
        AuthCompleteListener listener = new AuthCompleteListener(this, 0);
        // The Tasks API removes an activity-scoped listener when the activity stops, so a sign-in
        // that finishes after that point does not reach the callback.
        signInTask.addOnCompleteListener(activity, listener);
    }

    @Override
    public void signIn(Map<String, ? extends Object> map) {
        if (this.isGooglePlayAvailable()) {
            // Both sessions are cleared before a new sign-in; the listener launches the intent
            // only when the client's sign-out task completes, whether or not it succeeded.
            this.auth.signOut();
            this.client.signOut().addOnCompleteListener(new AuthCompleteListener(this, 1));
        } else {
            // Without Play services the caller learns of the failure only through onError.
            this.callback.onError(new GoogleApiAvailabilityException());
        }
    }

    @Override
    public void signOut() {
        if (this.isGooglePlayAvailable()) {
            // When Play services are unavailable, signOut does nothing, including the Firebase
            // sign-out.
            this.client.signOut();
            this.auth.signOut();
        }
    }

    @Override
    public boolean isAvailable() {
        return this.isGooglePlayAvailable();
    }

    @Override
    public void destroy() {
        this.callback = new NoOpAuthCallback();
        this.destroyed = true;
    }

    public final boolean isGooglePlayAvailable() {
        // 0 is ConnectionResult.SUCCESS; any other status, such as missing or outdated services,
        // counts as unavailable.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this.context) == 0;
    }

    /**
     * Колбек без реализации, подставляется после destroy().
     */
    public static final class NoOpAuthCallback implements AuthCallback {
        @Override
        public void onAuthResult(AuthResult2 result) {}

        @Override
        public void onSuccess() {}

        @Override
        public void onError(Throwable throwable) {}
    }
}
