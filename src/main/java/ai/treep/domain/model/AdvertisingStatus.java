/*
 * Immutable product status carrying a required type, an optional expiration date and an integer
 * price, read through ProductStatus's abstract getters plus getPrice.
 */
package ai.treep.domain.model;

import ai.treep.domain.model.type.ProductStatusType;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdvertisingStatus extends ProductStatus {

    private final ProductStatusType type;

    private final Date expiration;

    private final int price;

    public AdvertisingStatus() {
        // Mask 7 sets bits 1, 2 and 4, so every argument is replaced: type NOT_BOUGHT, expiration
        // null, price 0.
        this(null, null, 0, 7, null);
    }

    public AdvertisingStatus(ProductStatusType type, Date expiration, int price) {
        // ProductStatus exposes only its marker-taking constructor, so null is passed as the
        // marker.
        super(null);
        // Rejects a null type at construction; expiration is stored as given, null included.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.expiration = expiration;
        this.price = price;
    }

    @Override
    public ProductStatusType getType() {
        return this.type;
    }

    @Override
    public Date getExpiration() {
        return this.expiration;
    }

    public final int getPrice() {
        return this.price;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public AdvertisingStatus(ProductStatusType productStatusType, Date date, int price, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? ProductStatusType.NOT_BOUGHT : productStatusType, (mask & 2) != 0 ? null : date, (mask & 4) != 0 ? 0 : price);
    }
}
