package ai.treep.app;

import static ai.treep.app.AppStartTest.server;
import static ai.treep.app.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;

import ai.treep.app.ui.fragment.profile.ProfileFragment;
import ai.treep.app.ui.fragment.profile.ProfileMenuFragment;
import ai.treep.domain.global.model.Pref;
import ai.treep.domain.model.type.ProductStatusType;

import app.ads.AdsSelector;
import app.ads3.YandexAdsNetwork;
import app.usecase.GetPreferenceUseCase;

import backend.BackendServer;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppTest {

    @After
    public void clearStorePurchase() {
        BillingClient.setTestPurchase(null);
    }

    /** From one's own profile's menu, taps the disable-ads row once its price is known; the store then hands on this purchase, if any. */
    private void buyDisableAds(Purchase purchase) throws InterruptedException {
        startApp();
        ProfileFragment profile = openOwnProfile();
        profile.getBinding().toolbar.getActionButton().performClick();
        ProfileMenuFragment menu = waitForScreen(ProfileMenuFragment.class);
        waitFor(() -> menu.getBinding().adsTextView.hasOnClickListeners());
        BillingClient.setTestPurchase(purchase);
        menu.getBinding().adsTextView.performClick();
    }

    private ProductStatusType adsStatus() {
        GetPreferenceUseCase preferences = GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(GetPreferenceUseCase.class), null, null);
        return preferences.execute(Pref.AdsStatusObj.INSTANCE).blockingGet().getType();
    }

    @Test
    public void russiaGetsYandexAds() throws InterruptedException {
        server().setCountryCode("RU");
        startApp();
        AdsSelector ads = GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(AdsSelector.class), null, null);
        waitFor(() -> ads.getActiveAdsManager() instanceof YandexAdsNetwork);
    }

    @Test
    public void paidDisableAdsIsVerifiedByTheServerAndTurnsAdsOff() throws InterruptedException, JSONException {
        BackendServer server = server();
        server.registerPurchaseToken("token-1");
        buyDisableAds(new Purchase("{\"productId\":\"" + BackendServer.ADS_PRODUCT
                + "\",\"purchaseToken\":\"token-1\",\"purchaseState\":0,\"purchaseTime\":1}", "signature"));
        waitFor(() -> adsStatus() == ProductStatusType.BOUGHT);
    }

    @Test
    public void unpaidPurchaseLeavesAdsOn() throws InterruptedException {
        BackendServer server = server();
        buyDisableAds(null);
        waitFor(() -> app.get().skuDialog == null || !app.get().skuDialog.isShowing());
        assertEquals(ProductStatusType.NOT_BOUGHT, adsStatus());
        assertEquals(0, server.users().stream().filter(user -> !user.products.isEmpty()).count());
    }
}
