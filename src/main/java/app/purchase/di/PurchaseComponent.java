package app.purchase.di;

import app.data.api.PurchaseRepository;

import app.util.mapping.SchedulerProvider;

/**
 * Holds the scheduler provider and purchase repository given at construction; both fields are
 * final.
 */
public final class PurchaseComponent implements sp.a_2 {
    public final PurchaseRepository purchaseGateway;
    public final SchedulerProvider schedulers;

    @Override
    public rp.b_2 getKoin() {
        // The Koin instance comes from the sp.a_2 interface, not from this class.
        return sp.a_2.a_3.a(this);
    }

    public PurchaseComponent(SchedulerProvider schedulersProvider, PurchaseRepository purchaseGateway) {
        z6.g_2.k(schedulersProvider, "schedulersProvider");
        z6.g_2.k(purchaseGateway, "purchaseGateway");
        this.schedulers = schedulersProvider;
        this.purchaseGateway = purchaseGateway;
    }
}
