/*
 * Adds app, platform, vendor, time zone and language headers to each outgoing OkHttp request. Each
 * header is first removed and then added once, so any value the caller set is replaced rather than
 * duplicated.
 */
package app.network;

import ai.treep.domain.model.type.LanguageType;

import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class DeviceInfoInterceptor implements Interceptor {

    public final String model;
    public final String vendor;
    public final String osVersion;
    public final String appName;
    public final String appVersion;

    public DeviceInfoInterceptor(String vendor, String model, String osVersion, String appName, String appVersion) {
        this.vendor = vendor;
        this.model = model;
        this.osVersion = osVersion;
        this.appName = appName;
        this.appVersion = appVersion;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        Request request = chain.request();
        Headers.Builder builder = request.headers().newBuilder();

        // With appName "X" and appVersion "12" this gives "X (build 12)".
        String app = String.format("%s (build %s)", this.appName, this.appVersion);
        builder.removeAll("App");
        builder.add("App", app);
        String platform = String.format("Android %s", this.osVersion);
        builder.removeAll("Platform");
        builder.add("Platform", platform);
        String vendor = String.format("%s %s", this.vendor, this.model);
        builder.removeAll("Vendor");
        builder.add("Vendor", vendor);

        // Time zone and language are read on every request, so a change to the device defaults
        // applies to the next call without rebuilding the interceptor.
        String timezone = Calendar.getInstance().getTimeZone().getID();
        builder.removeAll("Timezone");
        builder.add("Timezone", timezone);
        // The locale's language code is resolved through LanguageType and sent as that type's
        // prefix. An unmatched code falls back to LanguageType's default.
        String language = LanguageType.Companion.getByPrefixOrDefault(Locale.getDefault().getLanguage()).getPrefix();
        builder.removeAll("Accept-Language");
        builder.add("Accept-Language", language);

        // The incoming request is left untouched, and a rebuilt copy carrying the new headers is
        // passed on.
        return chain.proceed(request.newBuilder()
                .headers(builder.build())
                .build());
    }
}
