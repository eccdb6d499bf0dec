package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's Google provider (a sign-in service not rebuilt here): turns a Google
 * id token into a credential Firebase signs in with.
 */
public final class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        if (idToken == null && accessToken == null) {
            throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
        }
        // Only one token is kept, the id token when both are given, whereas Firebase's credential
        // keeps both.
        return new AuthCredential(idToken != null ? idToken : accessToken);
    }
}
