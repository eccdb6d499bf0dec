package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Auth's user (a sign-in service not rebuilt here). Its id token is
 * "stub-firebase-" and the user's uid, which the stand-in backend takes for a verified sign-in.
 */
public final class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    /**
     * forceRefresh is ignored and this token never changes, whereas Firebase returns an expiring
     * signed token.
     */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult("stub-firebase-" + uid));
    }
}
