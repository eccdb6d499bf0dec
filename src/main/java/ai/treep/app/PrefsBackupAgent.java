/*
 * Backs up and restores the app's default shared preferences file, which is named after the
 * package plus "_preferences", through the Android backup framework.
 */
package ai.treep.app;

import android.app.backup.BackupAgentHelper;
import android.app.backup.SharedPreferencesBackupHelper;

public final class PrefsBackupAgent extends BackupAgentHelper {
    @Override
    public void onCreate() {
        SharedPreferencesBackupHelper helper = new SharedPreferencesBackupHelper(this,
                getPackageName() + "_preferences");
        addHelper(getPackageName() + "_preferences", helper);
    }
}
