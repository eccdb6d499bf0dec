/*
 * Keeps the device awake while a started service handles an intent. startWakefulService tags the
 * intent with a fresh id and starts the service. If the service starts, it acquires a wake lock
 * with a 60-second timeout and stores it under that id in the shared wakeLocks array.
 * completeWakefulIntent, called later with the same intent, releases the lock and removes it. Both
 * methods lock on wakeLocks, so the counter and the array change together.
 */
package app.wake;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.SparseArray;

@Deprecated
public abstract class WakefulReceiver extends BroadcastReceiver {
    private static final String EXTRA_WAKE_LOCK_ID = "androidx.contentpager.content.wakelockid";
    public static final SparseArray<PowerManager.WakeLock> wakeLocks = new SparseArray<>();
    public static int wakeLockCounter = 1;

    public static boolean completeWakefulIntent(Intent intent) {
        // An id of 0 means the intent never went through startWakefulService, because the counter
        // never hands out 0.
        int wakeLockId = intent.getIntExtra(EXTRA_WAKE_LOCK_ID, 0);
        if (wakeLockId == 0) {
            return false;
        } else {
            SparseArray<PowerManager.WakeLock> wakeLocks2 = wakeLocks;
            synchronized (wakeLocks2) {
                PowerManager.WakeLock wakeLock = wakeLocks2.get(wakeLockId);
                if (wakeLock != null) {
                    wakeLock.release();
                    wakeLocks2.remove(wakeLockId);
                    return true;
                } else {
                    // Still true when the id is present but no lock is stored, for example if
                    // startService had returned null.
                    return true;
                }
            }
        }
    }

    public static ComponentName startWakefulService(Context context, Intent intent) {
        SparseArray<PowerManager.WakeLock> wakeLocks2 = wakeLocks;
        synchronized (wakeLocks2) {
            int result = wakeLockCounter;
            wakeLockCounter = result + 1;
            // Once the counter passes Integer.MAX_VALUE it overflows to a negative value and
            // restarts at 1, keeping 0 free as the "no id" marker.
            if (wakeLockCounter <= 0) {
                wakeLockCounter = 1;
            }

            // The id is added before startService so the service receives an intent it can pass
            // back to completeWakefulIntent.
            intent.putExtra(EXTRA_WAKE_LOCK_ID, result);
            ComponentName cn = context.startService(intent);
            // If the service could not be started, no lock is taken; the counter value is used up
            // anyway.
            if (cn == null) {
                return null;
            } else {
                PowerManager.WakeLock wl = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                    .newWakeLock(1, "androidx.core:wake:" + cn.flattenToShortString());
                // Not reference counted, so one release() frees the lock however it was acquired.
                wl.setReferenceCounted(false);
                // The 60000 ms timeout releases the lock after one minute even if
                // completeWakefulIntent is never called; the array entry stays until then.
                wl.acquire(60000L);
                wakeLocks2.put(result, wl);
                return cn;
            }
        }
    }
}
