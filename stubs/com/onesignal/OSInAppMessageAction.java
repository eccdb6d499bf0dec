// Stands in for com.onesignal.OSInAppMessageAction (com.onesignal:OneSignal): the click on an
// in-app message, with the link it opens.
package com.onesignal;

public class OSInAppMessageAction {
    private final String clickUrl;

    public OSInAppMessageAction(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }
}
