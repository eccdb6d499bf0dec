/*
 * Loads one native ad and shows it in a container the caller supplies. show inflates the ad
 * layout, finds its child views, builds the binder that maps them to ad fields, and attaches the
 * layout to the container. requestAd starts a load. The loader's listener then binds the ad it
 * receives through that binder and makes the container visible. The listener reads the binder and
 * container that show set, so show needs to run before a load completes.
 */
package app.ads3

import style.applyTextColor
import style.show
import ai.treep.R
import ai.treep.app.ui.view.RoundedImageView
import ai.treep.domain.model.type.ColorType
import ai.treep.domain.model.type.ThemeType

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.nativeads.MediaView
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdException
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration
import com.yandex.mobile.ads.nativeads.NativeAdView
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder

class BannerAdController(private val context: Context) {
    private val layoutInflater= LayoutInflater.from(context)

    private val adLoader = NativeAdLoader(context)

    /**
     * Null until show runs; the load listener reveals the container only once it is set.
     */
    private var container: FrameLayout? = null
    private lateinit var nativeAdViewBinder: NativeAdViewBinder

    private lateinit var viewAds: NativeAdView

    private lateinit var nameTextView: AppCompatTextView
    private lateinit var ageTextView: AppCompatTextView
    private lateinit var warningTextView: AppCompatTextView

    private lateinit var imageView: MediaView
    private lateinit var iconView: RoundedImageView

    private lateinit var descriptionTextView: AppCompatTextView
    private lateinit var nextTextView: AppCompatTextView
    private lateinit var adsTextView: AppCompatTextView
    private lateinit var content: ConstraintLayout

    /**
     * Holds the most recently delivered ad until destroy clears it.
     */
    private var nativeAd: NativeAd? = null

    init {
        adLoader.setNativeAdLoadListener(object : NativeAdLoadListener {
            override fun onAdLoaded(ad: NativeAd) {
                nativeAd = ad
                // Fills the title, body, media and other bound views from the ad, using the binder
                // built by the most recent show call.
                ad.bindNativeAd(nativeAdViewBinder)

                container?.show()
            }

            // A failed load leaves the container's visibility as it already was.
            override fun onAdFailedToLoad(ageError: AdRequestError) {

            }
        })
    }

    fun requestAd() {
        // The ad unit id comes from a string resource, and each call starts one new load.
        val adRequest = NativeAdRequestConfiguration.Builder(
            context.getString(R.string.yandex_native_ad_id)
        ).build()

        adLoader.loadAd(adRequest)
    }

    fun show(container: FrameLayout) {
        this.container = container

        // Inflated without a parent, so the layout is attached only by the explicit addView at the
        // end of show.
        val viewNativeAds = layoutInflater.inflate(R.layout.banner_yandex_ads, null, false)
        viewAds = viewNativeAds as NativeAdView

        content = viewAds.findViewById(R.id.content)

        nameTextView = viewAds.findViewById(R.id.nameTextView)
        imageView = viewAds.findViewById(R.id.imageView)

        descriptionTextView = viewAds.findViewById(R.id.descriptionTextView)
        nextTextView = viewAds.findViewById(R.id.nextTextView)
        adsTextView = viewAds.findViewById(R.id.adsTextView)
        ageTextView= viewAds.findViewById(R.id.ageTextView)
        warningTextView= viewAds.findViewById(R.id.warningTextView)

        iconView= viewAds.findViewById(R.id.iconView)

        // Each setter maps one inflated view to one ad field; adsTextView carries the sponsored
        // label and imageView is the media slot.
        nativeAdViewBinder = NativeAdViewBinder.Builder(viewAds)
            .setBodyView(descriptionTextView)
            .setCallToActionView(nextTextView)
            .setAgeView(ageTextView)
            .setIconView(iconView)
            .setWarningView(warningTextView)
            .setSponsoredView(adsTextView)
            .setMediaView(imageView)
            .setTitleView(nameTextView)
            .build()

        container.addView(viewAds)
    }

    // Stops a pending load and drops the shown ad.
    fun destroy() {
        adLoader.cancelLoading()
        nativeAd = null
    }

    /**
     * Colors the text by role: the call-to-action uses the color scheme, the title and body use
     * the inverted main theme color, and the content background comes from the theme. It reads
     * views that show assigns, so show must run first.
     */
    fun applyTheme(
        color: ColorType,
        theme: ThemeType
    ){
        try {
            nextTextView.applyTextColor(color.textActive)

            nameTextView.applyTextColor(theme.txtMainInverted1)
            descriptionTextView.applyTextColor(theme.txtMainInverted1)
            adsTextView.applyTextColor(theme.txtBtn1)

            warningTextView.applyTextColor(theme.txtMainGrey1)
            content.setBackgroundResource(theme.subscribe)
        }catch (_: NativeAdException){}
    }
}
