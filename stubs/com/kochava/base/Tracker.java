// Stands in for com.kochava.base.Tracker (Kochava tracker), an attribution service that no
// registry here serves: the members the app calls. It keeps the configuration and sends nothing.
package com.kochava.base;

import android.content.Context;

public class Tracker {
    static Configuration configuration;

    public static void configure(Configuration config) {
        configuration = config;
    }

    public static class Configuration {
        final Context context;
        String appGuid;

        public Configuration(Context context) {
            this.context = context.getApplicationContext();
        }

        public Configuration setAppGuid(String appGuid) {
            this.appGuid = appGuid;
            return this;
        }
    }
}
