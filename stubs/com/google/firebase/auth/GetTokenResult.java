package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's id token result (a sign-in service not rebuilt here).
 */
public final class GetTokenResult {
    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
