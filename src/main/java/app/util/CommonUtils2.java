/*
 * Groups unrelated static helpers: a permission check that also consults app ops, a stack-trace
 * formatter that writes one string per line into a caller's list, and a gate that starts an ad
 * debug-logging task only when developer settings are on. It also has small checks and formatters
 * for menus, touch events, URIs, sizes and JSON. The methods share no state of their own, and each
 * depends only on its arguments and the platform.
 */
package app.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.MotionEvent;

import com.google.android.gms.internal.ads.tc_2;

import adsdebug.AdDebugLogUpdater;

import java.util.HashMap;
import java.util.List;

import ads.AdConfig;
import ads.AdLog;
import ads.AdTask;
import colors.ColorLookup;
import packages.PackageNames;
import permissions.AppOpsCompat;
import tasks.AdTaskRunner;
import text.PrefixedBuilders;

public class CommonUtils2 {
    // Returns 0 when granted, -1 when the permission is denied and -2 when its app op is denied.
    public static int getPermissionStatus(Context context, String str) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // The plain permission check runs first, so a denial there returns -1 before any app op is
        // looked up.
        if (context.checkPermission(str, myPid, myUid) == -1) {
            return -1;
        }
        String op;
        if (Build.VERSION.SDK_INT >= 23) {
            op = AppOpsCompat.Api23.permissionToOp(str);
        } else {
            op = null;
        }
        if (op == null) {
            return 0;
        }
        // Without a package name, the first package registered for this uid is used instead; a uid
        // with no packages counts as denied.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        int noteOpNoThrow;
        if (android.os.Process.myUid() == myUid && PackageNames.isSamePackage(context.getPackageName(), packageName)) {
            // On API 29 and later the op is noted first for the Binder calling uid, and only if
            // that returns 0 is it noted again for this app's uid and op package name.
            if (Build.VERSION.SDK_INT >= 29) {
                AppOpsManager appOpsManager = AppOpsCompat.Api29.getAppOpsManager(context);
                noteOpNoThrow = AppOpsCompat.Api29.noteOpNoThrow(appOpsManager, op, Binder.getCallingUid(), packageName);
                if (noteOpNoThrow == 0) {
                    noteOpNoThrow = AppOpsCompat.Api29.noteOpNoThrow(appOpsManager, op, myUid, AppOpsCompat.Api29.getOpPackageName(context));
                }
            } else {
                noteOpNoThrow = AppOpsCompat.noteOp(context, op, packageName);
            }
        } else {
            noteOpNoThrow = AppOpsCompat.noteOp(context, op, packageName);
        }
        // Any mode other than 0 from the op check maps to -2, which keeps it apart from a plain
        // permission denial.
        if (noteOpNoThrow != 0) {
            return -2;
        }
        return 0;
    }

    /**
     * Writes the throwable's header and frames to the list, then recurses into the cause with this
     * trace as its enclosing one. Example: a cause with 5 frames whose last 3 match the enclosing
     * trace gives commonFrames 3, so 2 "\tat" lines are written, then "\t... 3 common frames
     * omitted".
     */
    public static void appendStackTrace(List<String> list, Throwable th, StackTraceElement[] enclosingTrace) {
        int commonFrames;
        StackTraceElement[] stackTrace = th.getStackTrace();
        if (enclosingTrace == null) {
            commonFrames = 0;
        } else {
            // Count the trailing frames shared with the enclosing trace
            int index = stackTrace.length - 1;
            int enclosingIndex = enclosingTrace.length - 1;
            commonFrames = 0;
            while (index >= 0 && enclosingIndex >= 0) {
                if (!stackTrace[index].equals(enclosingTrace[enclosingIndex])) {
                    break;
                }
                commonFrames++;
                index--;
                enclosingIndex--;
            }
        }
        // Only nested causes get the "Caused by: " prefix; the top throwable is passed a null
        // enclosing trace.
        StringBuilder header = PrefixedBuilders.start(enclosingTrace != null ? "Caused by: " : "");
        header.append(th.getClass().getName());
        String sb = header.toString();
        if (th.getMessage() != null) {
            StringBuilder concat = StringBuilders3.concat(sb, ": ");
            concat.append(th.getMessage());
            sb = concat.toString();
        }
        list.add(sb);
        for (int i = 0; i < stackTrace.length - commonFrames; i++) {
            StringBuilder line = PrefixedBuilders.start("\tat ");
            line.append(stackTrace[i].toString());
            list.add(line.toString());
        }
        if (commonFrames != 0) {
            list.add("\t... " + commonFrames + " common frames omitted");
        }
        Throwable cause = th.getCause();
        if (cause != null) {
            appendStackTrace(list, cause, stackTrace);
        }
    }

    public static void updateAdDebugLogging(Context context) {
        boolean developerSettings = false;
        Object obj = tc_2.b;
        // The global setting is read only when the debug flag is on; if reading it throws,
        // AdLog.logLevel(5) is called and the settings count as off.
        if ((Boolean) AdConfig.debugFlag.get()) {
            try {
                if (Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) != 0) {
                    developerSettings = true;
                }
            } catch (Exception unused) {
                AdLog.logLevel(5);
            }
        }
        if (!developerSettings) {
            return;
        }
        boolean alreadySet;
        synchronized (tc_2.b) {
            alreadySet = tc_2.c;
        }
        // When the value read under the lock on tc_2.b is true, no updater task is created.
        if (!alreadySet) {
            AdTask task = new AdDebugLogUpdater(context).createTask();
            AdLog.debug("Updating ad debug logging enablement.");
            AdTaskRunner.run(task, "AdDebugLogUpdater.updateEnablement");
        }
    }

    public static final void setMenuItemColor(MenuItem menuItem, Context context, int colorRes) {
        SpannableString spannableString = new SpannableString(menuItem.getTitle());
        int color = ColorLookup.getColor(context, colorRes);
        spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), 0);
        menuItem.setTitle(spannableString);
    }

    public static boolean hasSource(MotionEvent motionEvent, int source) {
        // All bits of source must be set, so a mask that combines two source classes matches only
        // when the event reports both.
        if ((motionEvent.getSource() & source) == source) {
            return true;
        }
        return false;
    }

    public static boolean isMediaContentUri(Uri uri) {
        if (uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority())) {
            return true;
        }
        return false;
    }

    public static boolean isValidSize(int width, int height) {
        // Both limits are inclusive: 512 by 384 passes, while a width of 513 or a height of 385
        // fails; Integer.MIN_VALUE in either value is rejected outright.
        if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE || width > 512 || height > 384) {
            return false;
        }
        return true;
    }

    /**
     * Writes keys and values as quoted strings in the map's iteration order, a null value as bare
     * null and an empty map as {}; for example, a single entry a to null gives {"a":null}.
     */
    public static void appendJson(StringBuilder sb, HashMap<String, String> hashMap) {
        sb.append("{");
        boolean first = true;
        for (String key : hashMap.keySet()) {
            if (!first) {
                sb.append(",");
            }
            String str = hashMap.get(key);
            StringBuilders.appendAll(sb, "\"", key, "\":");
            if (str == null) {
                sb.append("null");
            } else {
                StringBuilders.appendAll(sb, "\"", str, "\"");
            }
            first = false;
        }
        sb.append("}");
    }

}
