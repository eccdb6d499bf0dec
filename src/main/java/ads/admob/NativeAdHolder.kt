package ads.admob

import ai.treep.R
import ai.treep.domain.model.type.AdsNativeType
import ai.treep.domain.model.type.ColorType
import ai.treep.domain.model.type.ThemeType

import android.content.Context
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import app.ads2.NativeAdRenderer

import com.google.android.gms.ads.internal.client.e_2
import com.google.android.gms.ads.internal.client.q1_2
import com.google.android.gms.ads.internal.client.r1_2
import com.google.android.gms.ads.internal.client.v_2
import com.google.android.gms.ads.internal.client.zzfg
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.l9_2
import com.google.android.gms.internal.ads.zzbko

import db.i0_2
import db.m_2
import db.n_2
import db.t_2

import java.util.LinkedList
import java.util.Queue

import views.ViewStyler

import uc.lk_2
import uc.on_2

import xa.l_2

/**
 * Holds loaded ads in a FIFO queue and binds one into a card or banner layout chosen by
 * AdsNativeType.
 */
class NativeAdHolder(val context: Context) : NativeAdRenderer {

    var adType: AdsNativeType? = null
    lateinit var viewAds: NativeAdView

    lateinit var nameTextView: AppCompatTextView
    lateinit var imageView: AppCompatImageView
    lateinit var descriptionTextView: AppCompatTextView
    lateinit var nextTextView: AppCompatTextView
    lateinit var adsTextView: AppCompatTextView
    lateinit var mediaView: MediaView
    lateinit var content: ConstraintLayout

    val ads: Queue<kb.b_2> = LinkedList()
    val adLoader: xa.b_2
    val inflater: LayoutInflater = LayoutInflater.from(context)

    init {
        val optionsBuilder = l_2.a_2()
        optionsBuilder.a = true
        val options = l_2(optionsBuilder)
        val id = context.getString(R.string.admob_native_ad_id)
        // Builds the loader with this object's listener and the native ad options
        val clientFactory = db.d_2.f.b
        val loaderBuilder = e_2(clientFactory, context, id, l9_2()).d(context, false) as v_2
        val listener = MultiTaskHandler(this)
        try {
            loaderBuilder.C1(lk_2(listener))
        } catch (e: RemoteException) {
            on_2.h(5)
        }
        try {
            loaderBuilder.w0(zzbko(4, false, -1, false, 1, zzfg(options), false, 0))
        } catch (e: RemoteException) {
            on_2.h(5)
        }
        adLoader = try {
            xa.b_2(context, loaderBuilder.g(), i0_2.a)
        } catch (e: RemoteException) {
            on_2.d("Failed to build AdLoader.", e)
            xa.b_2(context, q1_2(r1_2()), i0_2.a)
        }
    }

    /**
     * Returns null on an empty queue. A refill starts when the queue was empty or fewer than 2 ads
     * remain after the poll. With 3 queued, nothing is requested. With 2 queued, one is left and a
     * load starts.
     */
    override fun getNativeAd(): Any? {
        val ad = ads.poll()
        if (ad == null || ads.size < 2) {
            release()
        }
        return ad
    }

    override fun isLoaded(): Boolean {
        return ads.size > 0
    }

    /**
     * Despite the name, this starts a new ad request. It is skipped while the loader reports a
     * load in progress, and a RemoteException from that check counts as not loading.
     */
    override fun release() {
        val loading = try {
            adLoader.c.l()
        } catch (e: RemoteException) {
            on_2.h(5)
            false
        }
        // Skip while a request is still in progress
        if (loading) {
            return
        }
        val requestBuilder = m_2()
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val request = n_2(requestBuilder)
        try {
            // Passes 5 here where BannerNativeAd passes 1.
            adLoader.c.E4(adLoader.a.a(adLoader.b, request), 5)
        } catch (e: RemoteException) {
            on_2.d("Failed to load ads.", e)
        }
    }

    /**
     * Each call inflates a fresh view into layout and repoints all fields at it, so applyTheme
     * must come after it.
     */
    override fun bindAd(layout: FrameLayout, advertiser: AppCompatTextView?, type: AdsNativeType) {
        adType = type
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
            viewAds.advertiserView = advertiser
        } else {
            viewAds.advertiserView = adsTextView
        }
        viewAds.mediaView = mediaView
        viewAds.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)

        layout.addView(viewAds)
    }

    /**
     * Throws ClassCastException unless nativeAd is a kb.b_2, and needs bindAd to have run first.
     * The advertiser view always gets the R.string.ads text, never a field of the ad.
     */
    override fun applyTheme(nativeAd: Any, color: ColorType, theme: ThemeType) {
        val ad = nativeAd as kb.b_2
        viewAds.setNativeAd(ad)

        ViewStyler.setTextColor(nextTextView, color.textActive)
        ViewStyler.setTextColor(descriptionTextView, theme.txtMainInverted1)
        ViewStyler.setTextColor(nameTextView, theme.txtMainInverted1)
        // adsTextView stays unset after binding a CARD. This check must never admit CARD, or the
        // lateinit read throws.
        if (adType == AdsNativeType.FAVORITE) {
            ViewStyler.setTextColor(adsTextView, theme.txtBtn1)
            content.setBackgroundResource(theme.subscribe)
        }
        // Media is shown only when content exists and (mediaContent as t_2).a.o() returns true. A
        // RemoteException from that call hides it.
        val mediaContent = ad.f()
        val showMedia = if (mediaContent != null) {
            try {
                (mediaContent as t_2).a.o()
            } catch (e: RemoteException) {
                on_2.d("", e)
                false
            }
        } else {
            false
        }
        mediaView.visibility = if (showMedia) View.VISIBLE else View.GONE
        ad.f()?.let { mediaView.setMediaContent(it) }
        (viewAds.headlineView as? TextView)?.text = ad.d()
        // Only the first image is used. With none, the image view keeps its current drawable.
        ad.e().firstOrNull()?.a()?.let {
            (viewAds.imageView as? ImageView)?.setImageDrawable(it)
        }
        (viewAds.bodyView as? TextView)?.text = ad.b()
        (viewAds.callToActionView as? TextView)?.text = ad.c()
        (viewAds.advertiserView as? TextView)?.text = viewAds.context.getString(R.string.ads)
    }
}
