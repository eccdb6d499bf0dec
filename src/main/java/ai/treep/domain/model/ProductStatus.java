/*
 * Abstract base whose subclasses report a status type and an expiration date.
 */
package ai.treep.domain.model;

import ai.treep.domain.model.type.ProductStatusType;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ProductStatus {

    private ProductStatus() {
    }

    public abstract ProductStatusType getType();

    public abstract Date getExpiration();

    /**
     * Subclasses call this with null; the no-argument constructor is private.
     */
    public ProductStatus(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
