/*
 * Keeps a queue of preloaded AdMob native ads and renders them into caller layouts through the
 * NativeAdRenderer interface. The loader built in init appends each delivered ad to the queue.
 * release requests a batch of five, and getNativeAd takes the head of the queue and asks for more
 * when it runs low. bindAd inflates a card or banner layout into a FrameLayout and registers its
 * asset views. applyTheme must follow bindAd to attach a given ad, fill its assets and apply
 * colours, and both work on the views of the latest inflation.
 */
package ads.admob

import ai.treep.R
import ai.treep.domain.model.type.AdsNativeType
import ai.treep.domain.model.type.ColorType
import ai.treep.domain.model.type.ThemeType

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import app.ads2.NativeAdRenderer

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

import java.util.LinkedList
import java.util.Queue

import style.ViewStyler
import android.os.RemoteException

class NativeAdHolder(val context: Context) : NativeAdRenderer {

    /**
     * Stored by bindAd so that applyTheme can tell whether FAVORITE styling applies.
     */
    var adType: AdsNativeType? = null
    lateinit var viewAds: NativeAdView

    lateinit var nameTextView: AppCompatTextView
    lateinit var imageView: AppCompatImageView
    lateinit var descriptionTextView: AppCompatTextView
    lateinit var nextTextView: AppCompatTextView
    /**
     * bindAd sets this only for non-CARD types, so for CARD it stays uninitialized and must not be
     * read.
     */
    lateinit var adsTextView: AppCompatTextView
    lateinit var mediaView: MediaView
    lateinit var content: ConstraintLayout

    /**
     * A FIFO of loaded ads not yet handed out, with no size limit: the listener fills it and
     * getNativeAd drains it.
     */
    val ads: Queue<NativeAd> = LinkedList()
    val adLoader: AdLoader
    val inflater: LayoutInflater = LayoutInflater.from(context)

    init {
        val optionsBuilder = VideoOptions.Builder()
        optionsBuilder.setStartMuted(true)
        val options = optionsBuilder.build()
        val id = context.getString(R.string.admob_native_ad_id)
        // Builds the loader with this object's listener and the native ad options
        val loaderBuilder = AdLoader.Builder(context, id)
        // The feed and favourites take queued ads from NativeAdHolder.getNativeAd.
        val listener = NativeAd.OnNativeAdLoadedListener { nativeAd -> ads.add(nativeAd) }
        loaderBuilder.forNativeAd(listener)
        loaderBuilder.withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(options).build())
        adLoader = loaderBuilder.build()
    }

    /**
     * For example, with three ads queued, poll returns one and leaves two, so nothing is
     * requested. The next call leaves one, and since 1 < 2, release asks for five more. An empty
     * queue returns null and also starts a request.
     */
    override fun getNativeAd(): Any? {
        val ad = ads.poll()
        if (ad == null || ads.size < 2) {
            release()
        }
        return ad
    }

    override fun isLoaded(): Boolean {
        // Counts only queued ads, so an ad already returned by getNativeAd no longer counts.
        return ads.size > 0
    }

    /**
     * Despite the name, this starts a new ad request. It is skipped while the loader reports a
     * load in progress.
     */
    override fun release() {
        val loading = adLoader.isLoading
        // Skip while a request is still in progress
        if (loading) {
            return
        }
        val requestBuilder = AdRequest.Builder()
        MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(listOf("B3EEABB8EE11C2BE770B684D95219ECB")).build())
        val request = requestBuilder.build()
        // Asks for up to five ads in one request, and each one arrives through the listener and is
        // appended to ads.
        adLoader.loadAds(request, 5)
    }

    override fun bindAd(layout: FrameLayout, advertiser: AppCompatTextView?, type: AdsNativeType) {
        adType = type
        // CARD uses the item layout, and every other type, FAVORITE included, uses the banner
        // layout.
        val res = if (type == AdsNativeType.CARD) R.layout.item_admob_ads else R.layout.banner_admob_ads
        viewAds = inflater.inflate(res, null, false) as NativeAdView

        nameTextView = viewAds.findViewById(R.id.nameTextView)
        imageView = viewAds.findViewById(R.id.imageView)
        descriptionTextView = viewAds.findViewById(R.id.descriptionTextView)
        // The card layout takes the advertiser view from the caller
        if (type != AdsNativeType.CARD) {
            adsTextView = viewAds.findViewById(R.id.adsTextView)
        }
        nextTextView = viewAds.findViewById(R.id.nextTextView)
        mediaView = viewAds.findViewById(R.id.mediaView)
        content = viewAds.findViewById(R.id.content)

        viewAds.headlineView = nameTextView
        viewAds.imageView = imageView
        viewAds.bodyView = descriptionTextView
        viewAds.callToActionView = nextTextView
        if (type == AdsNativeType.CARD) {
            // For CARD the advertiser view passed in by the caller is registered instead of one
            // found in the layout.
            viewAds.advertiserView = advertiser
        } else {
            viewAds.advertiserView = adsTextView
        }
        viewAds.mediaView = mediaView
        viewAds.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)

        // The view is inflated without a parent, so this is its only attachment. Each call adds
        // another view and points the cached views at it.
        layout.addView(viewAds)
    }

    /**
     * Throws ClassCastException unless nativeAd is a NativeAd, and needs bindAd to have run first.
     * The advertiser view always gets the R.string.ads text, never a field of the ad.
     */
    override fun applyTheme(nativeAd: Any, color: ColorType, theme: ThemeType) {
        val ad = nativeAd as NativeAd
        // The ad is tied to the asset views registered in bindAd before the text below is written.
        viewAds.setNativeAd(ad)

        ViewStyler.setTextColor(nextTextView, color.textActive)
        ViewStyler.setTextColor(descriptionTextView, theme.txtMainInverted1)
        ViewStyler.setTextColor(nameTextView, theme.txtMainInverted1)
        // Only FAVORITE recolours adsTextView and the background, which also keeps CARD from
        // reading the unset adsTextView.
        if (adType == AdsNativeType.FAVORITE) {
            ViewStyler.setTextColor(adsTextView, theme.txtBtn1)
            content.setBackgroundResource(theme.subscribe)
        }
        // Media is shown only when content exists and has video.
        val mediaContent = ad.mediaContent
        // A null mediaContent counts as having no video, so the media view is hidden.
        val showMedia = mediaContent?.hasVideoContent() ?: false
        mediaView.visibility = if (showMedia) View.VISIBLE else View.GONE
        // The media content is set even when the view is hidden. For example, an image-only ad
        // leaves the media view GONE but still gives it the ad's content.
        ad.mediaContent?.let { mediaView.setMediaContent(it) }
        (viewAds.headlineView as? TextView)?.text = ad.headline
        // Only the first image is used, and an ad with no images leaves the image view as the
        // layout inflated it.
        ad.images.firstOrNull()?.drawable?.let {
            (viewAds.imageView as? ImageView)?.setImageDrawable(it)
        }
        (viewAds.bodyView as? TextView)?.text = ad.body
        (viewAds.callToActionView as? TextView)?.text = ad.callToAction
        (viewAds.advertiserView as? TextView)?.text = viewAds.context.getString(R.string.ads)
    }
}
