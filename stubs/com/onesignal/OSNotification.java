// Stands in for com.onesignal.OSNotification (com.onesignal:OneSignal): a received push, with the
// link it opens.
package com.onesignal;

public class OSNotification {
    private final String launchURL;

    public OSNotification(String launchURL) {
        this.launchURL = launchURL;
    }

    public String getLaunchURL() {
        return launchURL;
    }
}
