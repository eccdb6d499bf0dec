/*
 * Callback that turns the details of a purchased product into a Yandex revenue report. It receives
 * the SKU details list from BillingManager, treats the first entry as the product, and adds the
 * quantity and receipt captured from the purchase.
 */
package app.metrics;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.yandex.metrica.Revenue;
import com.yandex.metrica.YandexMetrica;

import java.util.Currency;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class RevenueReporter extends Lambda implements Function1 {
    public RevenueReporter(Purchase purchase, Revenue.Receipt receipt) {
        super(1);
        this.purchase = purchase;
        this.receipt = receipt;
    }

    @Override
    public Object invoke(final Object p1) {
        List<SkuDetails> skuDetails = (List<SkuDetails>) p1;
        // A null list or a null first entry means nothing is reported; Unit is returned either
        // way.
        if (skuDetails != null) {
            final SkuDetails first = skuDetails.get(0);
            if (first != null) {
                // The price stays in micros, so 0.99 in USD arrives as 990000 with code USD;
                // Currency.getInstance throws IllegalArgumentException for a code it does not
                // know.
                final Revenue revenue = Revenue.newBuilderWithMicros(first.getPriceAmountMicros(), Currency.getInstance(first.getPriceCurrencyCode()))
                        .withProductID(first.getSku())
                        .withQuantity(this.purchase.getQuantity())
                        .withReceipt(this.receipt)
                        .withPayload("{\"source\":\"Google Play\"}")
                        .build();
                Intrinsics.checkNotNullExpressionValue(revenue, "newBuilderWithMicros(\n  \u2026                 .build()");
                YandexMetrica.reportRevenue(revenue);
            }
        }

        return Unit.INSTANCE;
    }

    public final Purchase purchase;

    public final Revenue.Receipt receipt;
}
