/*
 * Immutable product status for a subscription: a required type plus an optional expiration, start
 * date and product id, read through ProductStatus's getters and its own two.
 */
package ai.treep.domain.model;

import ai.treep.domain.model.type.ProductStatusType;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionStatus extends ProductStatus {

    private final ProductStatusType type;

    private final Date expiration;

    private final Date start;

    private final String productId;

    public SubscriptionStatus() {
        // Mask 15 sets bits 1, 2, 4 and 8, so all four arguments take defaults: NOT_BOUGHT and
        // three nulls.
        this(null, null, null, null, 15, null);
    }

    public SubscriptionStatus(ProductStatusType type, Date expiration, Date start, String productId) {
        super(null);
        // Only type is checked for null; expiration, start and productId may each be null.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.expiration = expiration;
        this.start = start;
        this.productId = productId;
    }

    @Override
    public ProductStatusType getType() {
        return this.type;
    }

    @Override
    public Date getExpiration() {
        return this.expiration;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final Date getStart() {
        return this.start;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public SubscriptionStatus(ProductStatusType productStatusType, Date date, Date startDate, String str, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 picks NOT_BOUGHT for type; bits 2, 4 and 8 null out expiration, start and
        // productId in that order.
        this((mask & 1) != 0 ? ProductStatusType.NOT_BOUGHT : productStatusType, (mask & 2) != 0 ? null : date, (mask & 4) != 0 ? null : startDate, (mask & 8) != 0 ? null : str);
    }
}
