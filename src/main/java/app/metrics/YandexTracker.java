package app.metrics;

import android.app.Application;

import ai.treep.R;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.yandex.metrica.Revenue;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import billing.BillingManager;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.LazyThreadSafetyMode;

import di.NamedModuleHolder;

import kotlin.jvm.functions.Function1;

import koin.KoinHolder;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.jvm.internal.Intrinsics;

public final class YandexTracker implements AnalyticsTracker, KoinHolder {

    public final Lazy application = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new YandexApplicationResolver(this, null, null));
    /**
     * BillingManager is resolved only on the first purchase, never for a tracker that only logs
     * events.
     */
    public final Lazy billing = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BillingResolver(this, null, null));

    @Override
    public void onPurchase(Purchase purchase) {
        Revenue.Receipt receipt = Revenue.Receipt.newBuilder()
                .withData(purchase.a)
                .withSignature(purchase.b)
                .build();
        Intrinsics.checkNotNullExpressionValue(receipt, "newBuilder()\n           \u2026ure)\n            .build()");
        // The reporter is reachable only until querySkuDetails returns. The holder is then
        // cleared, and SkuDetailsCallback reports nothing once it is null, so revenue is reported
        // only when the callback runs before that return.
        ObjectRef<Function1<List<? extends SkuDetails>, Unit>> reporterHolder = new ObjectRef<>();
        RevenueReporter reporter = new RevenueReporter(purchase, receipt);
        reporterHolder.value = reporter;
        ((BillingManager) billing.getValue()).querySkuDetails(purchase.a(), false, new SkuDetailsCallback(reporterHolder));
        reporterHolder.value = null;
    }


    @Override
    public void logEvent(AnalyticsEvent event, Pair... data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Map params = new LinkedHashMap();
        // A later pair with the same key overwrites an earlier one; LinkedHashMap keeps the order
        // of first insertion.
        for (Pair arg : data) {
            params.put(arg.first, arg.second);
        }

        YandexMetrica.reportEvent(event.value, params);
    }

    public YandexTracker() {
        // Reads the Application from Koin immediately, so Koin must provide it before this tracker
        // is built.
        YandexMetricaConfig.Builder builder = YandexMetricaConfig.newConfigBuilder(getApplication().getString(R.string.yandex_analytics_key));
        builder.withStatisticsSending(true);
        // Session timeout in seconds.
        builder.withSessionTimeout(60);
        YandexMetricaConfig config = builder.build();
        Intrinsics.checkNotNullExpressionValue(config, "newConfigBuilder(app.get\u2026\n                .build()");
        YandexMetrica.activate(getApplication().getApplicationContext(), config);
        YandexMetrica.enableActivityAutoTracking(getApplication());
    }

    public final Application getApplication() {
        return (Application) application.getValue();
    }

    @Override
    public NamedModuleHolder getKoin() {
        return KoinHolder.KoinHelper.getKoinFrom(this);
    }

    @Override
    public String getName() {
        return "YANDEX_METRICA";
    }
}
