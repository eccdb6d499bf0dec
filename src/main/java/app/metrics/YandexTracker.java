/*
 * Reports events and purchase revenue through the static YandexMetrica API. Construction activates
 * the library with the key from resources, so it must finish before logEvent or onPurchase run;
 * Application and BillingManager are pulled lazily from Koin. A purchase goes through
 * BillingManager.querySkuDetails, whose result reaches RevenueReporter via SkuDetailsCallback.
 */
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

import org.koin.core.Koin;

import kotlin.jvm.functions.Function1;

import org.koin.core.component.KoinComponent;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.jvm.internal.Intrinsics;

public final class YandexTracker implements AnalyticsTracker, KoinComponent {

    public final Lazy application = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new YandexApplicationResolver(this, null, null));
    public final Lazy billing = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BillingResolver(this, null, null));

    @Override
    public void onPurchase(Purchase purchase) {
        // The receipt carries the raw purchase JSON and its signature exactly as the Purchase
        // holds them.
        Revenue.Receipt receipt = Revenue.Receipt.newBuilder()
                .withData(purchase.getOriginalJson())
                .withSignature(purchase.getSignature())
                .build();
        Intrinsics.checkNotNullExpressionValue(receipt, "newBuilder()\n           \u2026ure)\n            .build()");
        // The reporter is reached through a mutable holder that the callback reads when results
        // arrive; the holder is emptied as soon as querySkuDetails returns, after which the
        // callback reports nothing.
        ObjectRef<Function1<List<? extends SkuDetails>, Unit>> reporterHolder = new ObjectRef<>();
        RevenueReporter reporter = new RevenueReporter(purchase, receipt);
        reporterHolder.element = reporter;
        ((BillingManager) billing.getValue()).querySkuDetails(purchase.getSkus(), false, new SkuDetailsCallback(reporterHolder));
        reporterHolder.element = null;
    }


    @Override
    public void logEvent(AnalyticsEvent event, Pair... data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // LinkedHashMap keeps the pairs in argument order; a repeated key keeps only its last
        // value, and an empty argument list sends an empty map.
        Map params = new LinkedHashMap();
        for (Pair arg : data) {
            params.put(arg.getFirst(), arg.getSecond());
        }

        YandexMetrica.reportEvent(event.value, params);
    }

    public YandexTracker() {
        YandexMetricaConfig.Builder builder = YandexMetricaConfig.newConfigBuilder(getApplication().getString(R.string.yandex_analytics_key));
        builder.withStatisticsSending(true);
        // The timeout is given in seconds here, 60, the same span FirebaseTracker sets as 60000
        // ms.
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
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public String getName() {
        return "YANDEX_METRICA";
    }
}
