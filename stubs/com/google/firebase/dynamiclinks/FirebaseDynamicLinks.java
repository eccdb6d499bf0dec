package com.google.firebase.dynamiclinks;

/**
 * Stand-in for Firebase Dynamic Links (a Google service, not rebuilt here): builds long dynamic
 * links on the device, as the service's SDK does without a network call.
 */
public final class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}
