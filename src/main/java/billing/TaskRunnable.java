package billing;

import ai.treep.R;
import ai.treep.app.ui.fragment.newidea.NewIdeaFragment;
import ai.treep.domain.model.type.ColorType;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;

// Runs one of several deferred actions, selected by kind.
public final class TaskRunnable implements Runnable {
    /**
     * The meaning and runtime type of these three fields depend on kind; each constructor fixes
     * which objects go where.
     */
    public final Object first;
    public final Object second;
    public final Object target;
    /**
     * Set only by the constructors; any value that matches no case in run() falls through to the
     * default branch.
     */
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Iterable skus = (List) this.target;
                Function1 callback = (Function1) this.first;
                BillingManager billing = (BillingManager) this.second;
                // A null list skips the cache update but is still passed to the callback below.
                if (skus != null) {
                    BillingManager.SkuCache skuCache = billing.skuCache;
                    // Stamped before the entries are written, and even when the list is empty.
                    skuCache.lastFetchTime = System.currentTimeMillis();
                    for (SkuDetails it : (Iterable<SkuDetails>) skus) {
                        Map skuDetailsById = skuCache.skuDetailsById;
                        String e = it.getSku();
                        // A later entry with the same key replaces the earlier one; keys absent
                        // from this list stay in the map.
                        skuDetailsById.put(e, it);
                    }
                }
                // The callback receives the same list, including null.
                callback.invoke(skus);
                return;
            case 1:
                NewIdeaFragment fragment = (NewIdeaFragment) this.target;
                Double latitude = (Double) this.first;
                Double longitude = (Double) this.second;
                GoogleMap map = fragment.mediaPicker;
                // Each map step re-reads mediaPicker and skips itself when it is null. Clearing
                // first leaves only the marker added below.
                if (map != null) {
                    map.clear();
                }
                GoogleMap map2 = fragment.mediaPicker;
                if (map2 != null) {
                    double doubleValue = latitude;
                    double doubleValue2 = longitude;
                    // The camera centres on the given point at a fixed zoom of 16.
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(doubleValue, doubleValue2), 16.0f);
                    map2.moveCamera(cameraUpdate);
                }
                GoogleMap map3 = fragment.mediaPicker;
                if (map3 != null) {
                    MarkerOptions markerOptions = new MarkerOptions();
                    double doubleValue3 = latitude;
                    double doubleValue4 = longitude;
                    markerOptions.position(new LatLng(doubleValue3, doubleValue4));
                    Context requireContext = fragment.requireContext();
                    ColorType colorType = fragment.getColorType();
                    // The pin drawable is tinted with the color type's active-button color.
                    Drawable drawable = ContextCompat.getDrawable(requireContext, R.drawable.ic_pin_map);
                    int tint = ContextCompat.getColor(requireContext, colorType.getIconActiveButton());
                    if (drawable != null) {
                        drawable.setTint(tint);
                        // Bounds match the intrinsic size, so the drawable fills the bitmap
                        // created below exactly.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    }
                    // ARGB_8888 keeps the alpha channel, so the pin's transparent areas stay
                    // transparent on the map.
                    Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    drawable.draw(new Canvas(bitmap));
                    BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromBitmap(bitmap);
                    markerOptions.icon(markerIcon);
                    map3.addMarker(markerOptions);
                }
                return;
            default:
                return;
        }
    }

    public TaskRunnable(List list, Function1 cb, BillingManager billing) {
        this.kind = 0;
        this.target = list;
        this.first = cb;
        this.second = billing;
    }

    public TaskRunnable(NewIdeaFragment fragment, Double latitude, Double longitude) {
        this.kind = 1;
        this.target = fragment;
        this.first = latitude;
        this.second = longitude;
    }
}
