/*
 * Keeps a queue of preloaded native ads and renders one into the caller's container on request,
 * acting as a NativeAdRenderer. release sends five load requests, and the loader listener appends
 * each delivered ad to the queue. getNativeAd hands out ads and tops the queue up when it runs
 * low. bindAd inflates a card or banner layout, finds its child views and builds the binder.
 * applyTheme then binds a given ad through that binder and colors the views. The binder, views and
 * adType are replaced on each bindAd call, so applyTheme uses the ones from the most recent
 * bindAd.
 */
package app.ads3

import style.applyTextColor
import app.ads2.NativeAdRenderer
import ai.treep.R
import ai.treep.domain.model.type.AdsNativeType
import ai.treep.domain.model.type.ColorType
import ai.treep.domain.model.type.ThemeType

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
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

import java.util.LinkedList
import java.util.Queue

class NativeAdProvider(private val context: Context) : NativeAdRenderer {
    /**
     * Holds ads in arrival order, and poll takes the oldest first.
     */
    private val adQueue: Queue<NativeAd?> = LinkedList()
    private val adLoader = NativeAdLoader(context)
    private val layoutInflater = LayoutInflater.from(context)

    private lateinit var nativeAdViewBinder: NativeAdViewBinder

    private lateinit var viewAds: NativeAdView

    private lateinit var nameTextView: AppCompatTextView
    private lateinit var ageTextView: AppCompatTextView
    private lateinit var warningTextView: AppCompatTextView

    private lateinit var imageView: MediaView
    private lateinit var iconView: AppCompatImageView

    private lateinit var descriptionTextView: AppCompatTextView
    private lateinit var nextTextView: AppCompatTextView
    private lateinit var adsTextView: AppCompatTextView
    private lateinit var content: ConstraintLayout
    /**
     * Looked up only for CARD layouts; stays null until a CARD has been bound.
     */
    private var maskView: View?= null
    private var adType: AdsNativeType? = null

    init {
        adLoader.setNativeAdLoadListener(object : NativeAdLoadListener {
            override fun onAdLoaded(ad: NativeAd) {
                // Delivered ads are only queued here; nothing is shown until a caller takes one
                // and binds it.
                adQueue.add(ad)
            }

            override fun onAdFailedToLoad(ageError: AdRequestError) {
            }
        })
    }

    override fun getNativeAd(): Any? {
        // Worked case: with 2 queued, poll returns one and leaves 1, which is under 2, so five
        // more loads start. With 3 queued, 2 remain and no loads start.
        val ad = adQueue.poll()
        // Top up the queue when it is empty or running low
        if (ad == null || adQueue.size < 2) {
            release()
        }
        return ad
    }

    override fun release() {

        val adRequest = NativeAdRequestConfiguration.Builder(context.getString(R.string.yandex_native_ad_id)).build()

        // Five loads per call, and each successful load adds one ad to the queue; failed loads add
        // nothing.
        for (i in 1..5) adLoader.loadAd(adRequest)
    }

    override fun applyTheme(
        nativeAd: Any,
        color: ColorType,
        theme: ThemeType) {
        try {
            (nativeAd as NativeAd).bindNativeAd(nativeAdViewBinder)

            nextTextView.applyTextColor(color.textActive)

            nameTextView.applyTextColor(theme.txtMainInverted1)
            descriptionTextView.applyTextColor(theme.txtMainInverted1)
            // Only the FAVORITE type recolors the sponsored label and the content background;
            // other types keep the layout's defaults.
            if (adType == AdsNativeType.FAVORITE){
                adsTextView.applyTextColor(theme.txtBtn1)
                content.setBackgroundResource(theme.subscribe)
            }

            // Does nothing while no mask view has been found. Otherwise the rounded-top mask uses
            // the light drawable for a LIGHT theme type and the dark drawable for any other.
            maskView?.setBackgroundResource(
                if (color.themeType == ThemeType.LIGHT) R.drawable.mask_corners_rounded_top
                else R.drawable.mask_corners_rounded_top_dark
            )

        } catch (e: NativeAdException) {
        }
    }

    override fun bindAd(container: FrameLayout, adsTextView: AppCompatTextView?, adType: AdsNativeType) {

        this.adType= adType
        // CARD inflates the item layout; every other type inflates the banner layout.
        val viewAdsId = if (adType== AdsNativeType.CARD) R.layout.item_yandex_ads else R.layout.banner_yandex_ads

        val nativeViewAd = layoutInflater.inflate(viewAdsId, null, false)
        viewAds = nativeViewAd as NativeAdView

        nameTextView = viewAds.findViewById(R.id.nameTextView)
        imageView = viewAds.findViewById(R.id.imageView)

        descriptionTextView = viewAds.findViewById(R.id.descriptionTextView)
        nextTextView = viewAds.findViewById(R.id.nextTextView)
        ageTextView= viewAds.findViewById(R.id.ageTextView)
        content= viewAds.findViewById(R.id.content)

        // Cards use the caller's sponsored label; other layouts carry their own
        var sponsoredView = adsTextView
        if (adType != AdsNativeType.CARD) {
            this.adsTextView = viewAds.findViewById(R.id.adsTextView)
            sponsoredView = this.adsTextView
        }

        warningTextView= viewAds.findViewById(R.id.warningTextView)
        iconView= viewAds.findViewById(R.id.iconView)

        if (adType== AdsNativeType.CARD)
            // The mask view is looked up only in the item layout used for cards.
            maskView= viewAds.findViewById(R.id.maskView)

        nativeAdViewBinder = NativeAdViewBinder.Builder(viewAds)
            .setBodyView(descriptionTextView)
            .setCallToActionView(nextTextView)
            .setAgeView(ageTextView)
            .setIconView(iconView)
            .setWarningView(warningTextView)
            .setSponsoredView(sponsoredView)
            .setMediaView(imageView)
            .setTitleView(nameTextView)
            .build()

        container.addView(viewAds)
    }

    /**
     * True once at least one delivered ad is waiting in the queue.
     */
    override fun isLoaded() = adQueue.size > 0
}
