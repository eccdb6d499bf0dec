// Stands in for com.onesignal.OSNotificationOpenedResult (com.onesignal:OneSignal): the opened
// notification, as OneSignal's opened handler receives it.
package com.onesignal;

public class OSNotificationOpenedResult {
    private final OSNotification notification;

    public OSNotificationOpenedResult(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }
}
