/*
 * Holds the component name of WorkManager's SystemJobService, built from the application context.
 */
package app.work;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.background.systemjob.SystemJobService;

public class SystemJobInfoConverter {

    static {
        Logger.tagWithPrefix("SystemJobInfoConverter");
    }

    public final ComponentName componentName;

    public SystemJobInfoConverter(Context context) {
        // The package comes from the application context, so it is the same whichever context is
        // passed in.
        context = context.getApplicationContext();
        this.componentName = new ComponentName(context, SystemJobService.class);
    }
}
