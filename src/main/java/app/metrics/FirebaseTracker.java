package app.metrics;

import android.app.Application;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.s_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import b4.Bundles;

import app.measurement.BooleanSettingTask;
import app.measurement.TaskExecutorHolder;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import kotlin.LazyThreadSafetyMode;

import di.NamedModuleHolder;

import koin.KoinHolder;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseTracker implements AnalyticsTracker, KoinHolder {

    /**
     * Resolved once, on first access, from the Koin scope; SYNCHRONIZED lets only one thread run
     * the resolver.
     */
    public final Lazy application = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FirebaseApplicationResolver(this, null, null));

    public final FirebaseAnalytics analytics;

    public FirebaseTracker() {
        // Reading the lazy value here means the Application must already be registered in Koin
        // when this tracker is constructed.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance((Application) application.getValue());
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(app)");
        this.analytics = instance;
        // Both settings are queued on the measurement client's executor
        TaskExecutorHolder client = this.analytics.a;
        client.executor.execute(new BooleanSettingTask(client, Boolean.TRUE));
        TaskExecutorHolder timeoutClient = this.analytics.a;
        timeoutClient.executor.execute(new s_2(timeoutClient, 60L));
    }

    @Override
    public void logEvent(AnalyticsEvent event, Pair... data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Each call builds a fresh Bundle from a copy of the pairs.
        Bundle bundle = Bundles.bundleOf(Arrays.copyOf(data, data.length));
        analytics.a.logEventInternal(null, event.value, bundle, false, true, null);
    }

    @Override
    public void onPurchase(Purchase purchase) {

    }

    @Override
    public NamedModuleHolder getKoin() {
        return KoinHolder.KoinHelper.getKoinFrom(this);
    }

    @Override
    public String getName() {
        // CompositeTracker drops trackers whose name matches one already added, so this must
        // differ from other trackers' names.
        return "FIREBASE_METRICA";
    }
}
