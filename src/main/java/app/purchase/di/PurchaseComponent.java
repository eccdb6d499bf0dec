package app.purchase.di;

import ai.treep.domain.model.Purchase;

import app.data.api.PurchaseRepository;

import app.util.mapping.SchedulerProvider;

import io.reactivex.Completable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * Holds the scheduler provider and purchase repository given at construction; both fields are
 * final.
 */
public final class PurchaseComponent implements KoinComponent {
    public final PurchaseRepository purchaseGateway;
    public final SchedulerProvider schedulers;

    @Override
    public Koin getKoin() {
        // The Koin instance comes from the KoinComponent interface, not from this class.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Verifies the store's purchases with the backend, which stores the products' statuses;
     * completes on the UI scheduler.
     */
    public final Completable invoke(List<Purchase> purchases) {
        return purchaseGateway.verifyPurchases(purchases).observeOn(schedulers.getUiScheduler());
    }

    public PurchaseComponent(SchedulerProvider schedulersProvider, PurchaseRepository purchaseGateway) {
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        Intrinsics.checkNotNullParameter(purchaseGateway, "purchaseGateway");
        this.schedulers = schedulersProvider;
        this.purchaseGateway = purchaseGateway;
    }
}
