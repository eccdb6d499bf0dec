package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth (a sign-in service not rebuilt here): a credential from another
 * provider, here a Google id token.
 */
public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
