/*
 * Finishes the asynchronous steps of GoogleAuthProvider's sign-in; the mode given at construction
 * picks the step. Mode 1 is used by signIn after the Google client signs out, and it launches the
 * Google sign-in intent from the provider's fragment under request code 1000, the code
 * onActivityResult accepts. Mode 0 is used by firebaseAuthWithGoogle: it fetches a fresh ID token
 * for the Firebase user and passes the token and uid to the provider's callback. Failed Firebase
 * tasks reach onError, with a generic exception when the task holds none.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.firebase.auth.GetTokenResult;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import com.google.android.gms.tasks.OnCompleteListener;

public final class AuthCompleteListener implements OnCompleteListener {
    public final int mode;
    public final GoogleAuthProvider owner;

    public AuthCompleteListener(GoogleAuthProvider googleAuthProvider, int mode) {
        this.mode = mode;
        this.owner = googleAuthProvider;
    }

    @Override
    public final void onComplete(Task task) {
        // Only 0 is tested; every other mode value, 1 included, takes the default branch.
        switch (this.mode) {
            case 0: {
                GoogleAuthProvider googleAuthProvider = this.owner;
                if (task.isSuccessful()) {
                    AuthResult authResult = (AuthResult) task.getResult();
                    // A successful task with no result or no user stops here, and neither callback
                    // is called.
                    if (authResult == null) break;
                    FirebaseUser user = authResult.getUser();
                    if (user == null) break;
                    // Passing true forces a token refresh instead of a cached token; the captured
                    // user supplies the uid.
                    user.getIdToken(true).addOnCompleteListener(tokenTask -> onTokenResult(googleAuthProvider, user, tokenTask));
                    break;
                }
                Exception exception = task.getException();
                googleAuthProvider.callback.onError(exception == null ? new Exception("Unknown auth error") : exception);
                break;
            }
            default: {
                GoogleAuthProvider googleAuthProvider = this.owner;
                // Once destroy has set this flag the intent is not launched, and with no fragment
                // nothing is launched either.
                if (!googleAuthProvider.destroyed) {
                    GoogleSignInClient googleSignInClient = googleAuthProvider.client;
                    Intent intent = googleSignInClient.getSignInIntent();
                    Fragment fragment = googleAuthProvider.fragment;
                    if (fragment != null) {
                        fragment.startActivityForResult(intent, 1000);
                    }
                }
                break;
            }
        }
    }

    /**
     * The end of the ID-token task started for a signed-in Firebase user.
     */
    private static void onTokenResult(GoogleAuthProvider provider, FirebaseUser user, Task task) {
        String userId = user.getUid();
        if (task.isSuccessful()) {
            GetTokenResult result = (GetTokenResult) task.getResult();
            if (result != null) {
                String token = result.getToken();
                // A successful task with a null result or null token reaches neither callback; a
                // null uid is sent as an empty string.
                if (token != null) {
                    provider.callback.onAuthResult(new AuthProvider.AuthResult2(token, userId == null ? "" : userId));
                }
            }
        } else {
            AuthProvider.AuthCallback callback = provider.callback;
            Exception exception = task.getException();
            callback.onError(exception == null ? new Exception("Unknown auth error") : exception);
        }
    }
}
