/*
 * Loads one AdMob native ad and shows it in a view inflated into a caller's container. attachTo
 * inflates the banner layout, caches its child views and registers them as the ad's asset views.
 * requestAd asks the shared loader for one ad, and the listener built in init binds that ad and
 * fills its text. attachTo has to run before any load finishes, because the listener writes to the
 * lateinit views. applyTheme recolours the same cached views, and destroy releases the stored ad.
 */
package ads.admob

import ai.treep.R
import ai.treep.domain.model.type.ColorType
import ai.treep.domain.model.type.ThemeType

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

import style.ViewStyler
import android.os.RemoteException

/**
 * Inflates one native ad view into a container. The loader is built once here and reused by every
 * requestAd call.
 */
class BannerNativeAd(val context: Context) {

    /**
     * Set by the load listener and cleared by destroy, so it is null before the first load and
     * after destroy.
     */
    var ad: NativeAd? = null

    /**
     * Assigned only in attachTo, so reading it earlier, including from the load listener, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewAds: NativeAdView
    var container: FrameLayout? = null

    /**
     * These views are looked up in attachTo and read again by the listener and by applyTheme, so
     * both of those depend on attachTo having run.
     */
    lateinit var nameTextView: AppCompatTextView
    lateinit var imageView: AppCompatImageView
    lateinit var descriptionTextView: AppCompatTextView
    lateinit var nextTextView: AppCompatTextView
    lateinit var adsTextView: AppCompatTextView
    lateinit var mediaView: MediaView
    lateinit var content: ConstraintLayout

    val adLoader: AdLoader
    val inflater: LayoutInflater = LayoutInflater.from(context)

    init {
        // Video in any loaded ad starts muted, and the ad unit id comes from a string resource.
        val optionsBuilder = VideoOptions.Builder()
        optionsBuilder.setStartMuted(true)
        val options = optionsBuilder.build()
        val id = context.getString(R.string.admob_native_ad_id)
        // Builds the loader with this object's listener and the native ad options
        val loaderBuilder = AdLoader.Builder(context, id)
        // The banner shows its one ad in the view attachTo inflated.
        val listener = NativeAd.OnNativeAdLoadedListener { nativeAd ->
            ad = nativeAd
            // setNativeAd ties the ad to the asset views registered in attachTo, and the three
            // text views are then filled directly from the ad.
            viewAds.setNativeAd(nativeAd)
            nameTextView.text = nativeAd.headline
            descriptionTextView.text = nativeAd.body
            nextTextView.text = nativeAd.callToAction
        }
        loaderBuilder.forNativeAd(listener)
        loaderBuilder.withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(options).build())
        adLoader = loaderBuilder.build()
    }

    fun requestAd() {
        val loading = adLoader.isLoading
        // Skip while a request is still in progress
        if (loading) {
            return
        }
        val requestBuilder = AdRequest.Builder()
        // The request configuration is set globally on MobileAds before every request, and it
        // marks the listed device as a test device.
        MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(listOf("B3EEABB8EE11C2BE770B684D95219ECB")).build())
        val request = requestBuilder.build()
        // Asks for exactly one ad, and each ad that arrives runs the listener and replaces ad.
        adLoader.loadAds(request, 1)
    }

    // Releases the loaded ad, if any.
    fun destroy() {
        ad?.destroy()
        ad = null
    }

    fun attachTo(container: FrameLayout) {
        this.container = container

        // The view is inflated without a parent and added to the container at the end. Calling
        // attachTo again adds a second view and points every cached view at the new one.
        viewAds = inflater.inflate(R.layout.banner_admob_ads, null, false) as NativeAdView

        nameTextView = viewAds.findViewById(R.id.nameTextView)
        imageView = viewAds.findViewById(R.id.imageView)
        descriptionTextView = viewAds.findViewById(R.id.descriptionTextView)
        nextTextView = viewAds.findViewById(R.id.nextTextView)
        adsTextView = viewAds.findViewById(R.id.adsTextView)
        mediaView = viewAds.findViewById(R.id.mediaView)
        content = viewAds.findViewById(R.id.content)

        // The NativeAdView maps ad assets and clicks to these registered views, which the
        // listener's setNativeAd call relies on.
        viewAds.headlineView = nameTextView
        viewAds.imageView = imageView
        viewAds.bodyView = descriptionTextView
        viewAds.callToActionView = nextTextView
        viewAds.advertiserView = adsTextView
        viewAds.mediaView = mediaView
        viewAds.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        container.addView(viewAds)
    }

    fun applyTheme(color: ColorType, theme: ThemeType) {
        ViewStyler.setTextColor(nextTextView, color.textActive)
        ViewStyler.setTextColor(descriptionTextView, theme.txtMainInverted1)
        ViewStyler.setTextColor(nameTextView, theme.txtMainInverted1)
        ViewStyler.setTextColor(adsTextView, theme.txtBtn1)
        // The content background comes from the theme's subscribe resource.
        content.setBackgroundResource(theme.subscribe)
    }
}
