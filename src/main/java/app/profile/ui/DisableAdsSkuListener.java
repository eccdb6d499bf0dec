/*
 * Callback that receives the SKU details for disabling ads. Once a non-empty list arrives, it
 * makes the profile menu's ads item clickable and titles it with a price.
 */
package app.profile.ui;

import ai.treep.R;
import ai.treep.app.ui.fragment.profile.ProfileMenuFragment;
import ai.treep.app.ui.view.MenuTextView;

import billing.DisableAdsClickListener;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class DisableAdsSkuListener extends Lambda implements Function1 {
    public final ProfileMenuFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        List<SkuDetails> skuDetail = (List) obj;
        // A null or empty list leaves the ads item with its current title and click behavior.
        if (skuDetail != null) {
            ProfileMenuFragment fragment = this.fragment;
            if (!skuDetail.isEmpty()) {
                KProperty[] kPropertyArr = ProfileMenuFragment.delegatedProperties;
                MenuTextView menuTextView = fragment.getBinding().adsTextView;
                // The click listener receives the whole list, but the title shows only the price
                // at index 0; with two SKUs, the second price does not appear.
                menuTextView.setOnClickListener(new DisableAdsClickListener(fragment, skuDetail));
                MenuTextView menuTextView2 = fragment.getBinding().adsTextView;
                String string = fragment.getString(R.string.disable_ads_for, ((SkuDetails) skuDetail.get(0)).getPrice());
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.disab…_for, skuDetail[0].price)");
                menuTextView2.setTitle(string);
            }
        }
        return Unit.INSTANCE;
    }

    public DisableAdsSkuListener(ProfileMenuFragment profileMenuFragment) {
        super(1);
        this.fragment = profileMenuFragment;
    }
}
