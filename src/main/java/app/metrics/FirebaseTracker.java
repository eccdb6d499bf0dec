/*
 * Sends events to Firebase Analytics, turning each event's key-value pairs into a Bundle. The
 * Application is fetched from Koin during construction, so Koin must already hold an Application
 * definition when this class is created.
 */
package app.metrics;

import android.app.Application;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.core.os.BundleKt;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseTracker implements AnalyticsTracker, KoinComponent {

    public final Lazy application = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FirebaseApplicationResolver(this, null, null));

    public final FirebaseAnalytics analytics;

    public FirebaseTracker() {
        // getValue forces the lazy lookup right here; field initializers run before the
        // constructor body, so the application field is already set up.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance((Application) application.getValue());
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(app)");
        this.analytics = instance;
        // Collection is switched on and the session timeout set
        this.analytics.setAnalyticsCollectionEnabled(true);
        // 60 seconds becomes 60000 ms, the unit setSessionTimeoutDuration takes.
        this.analytics.setSessionTimeoutDuration(TimeUnit.SECONDS.toMillis(60L));
    }

    @Override
    public void logEvent(AnalyticsEvent event, Pair... data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // bundleOf throws IllegalArgumentException for a value type it cannot put into a Bundle.
        Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(data, data.length));
        analytics.logEvent(event.value, bundle);
    }

    @Override
    public void onPurchase(Purchase purchase) {

    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public String getName() {
        return "FIREBASE_METRICA";
    }
}
