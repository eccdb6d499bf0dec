/*
 * Turns a OneSignal push open or in-app message click into an explicit intent for this app's
 * notification action, carrying the URL of the event. Both callbacks end in open, so one instance
 * can be registered for either handler.
 */
package action;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.onesignal.OSInAppMessageAction;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

/**
 * OneSignal's two handlers: kind 0 for an opened push, kind 1 for a click in an in-app message.
 * Both bring the app to the front with the notification action and the link they carry, as the
 * widget does.
 */
public final class OneSignalHandler implements OneSignal.OSNotificationOpenedHandler, OneSignal.OSInAppMessageClickHandler {
    public final Context context;
    public final int kind;

    public OneSignalHandler(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
        open(result.getNotification().getLaunchURL());
    }

    @Override
    public void inAppMessageClicked(OSInAppMessageAction result) {
        open(result.getClickUrl());
    }

    private void open(String url) {
        Intent intent = new Intent("ai.treep.action.NOTIFICATION");
        // Setting the package keeps the action from resolving to another app's activity.
        intent.setPackage(context.getPackageName());
        // A null URL leaves the intent without data, and AppActivity.openIntent then returns
        // without opening a deep link.
        if (url != null) {
            intent.setData(Uri.parse(url));
        }
        // NEW_TASK is required to start an activity from a non-activity context; REORDER_TO_FRONT
        // brings an existing instance forward instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }
}
