/*
 * Builds the intent for the platform's app-details settings screen, pointed at the package the
 * given context belongs to.
 */
package ai.treep.app.action;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.github.terrakok.cicerone.androidx.Creator;

/**
 * The system settings page of this app (permissions, notifications), as the activity navigator
 * starts it for "actionAppSettings".
 */
public final class AppSettingsAction implements Creator<Context, Intent> {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final AppSettingsAction INSTANCE = new AppSettingsAction();

    private AppSettingsAction() {
    }

    @Override
    public Intent create(Context context) {
        // The package: URI, with no fragment, names the app whose details the settings screen
        // shows.
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
    }
}
