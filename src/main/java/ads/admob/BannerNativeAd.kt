package ads.admob

import ai.treep.R
import ai.treep.domain.model.type.ColorType
import ai.treep.domain.model.type.ThemeType

import android.content.Context
import android.os.RemoteException
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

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

import views.ViewStyler

import uc.lk_2
import uc.on_2

import xa.l_2

/**
 * Inflates one native ad view into a container. The loader is built once here and reused by every
 * loadAd call.
 */
class BannerNativeAd(val context: Context) {

    var ad: kb.b_2? = null

    lateinit var viewAds: NativeAdView
    var container: FrameLayout? = null

    lateinit var nameTextView: AppCompatTextView
    lateinit var imageView: AppCompatImageView
    lateinit var descriptionTextView: AppCompatTextView
    lateinit var nextTextView: AppCompatTextView
    lateinit var adsTextView: AppCompatTextView
    lateinit var mediaView: MediaView
    lateinit var content: ConstraintLayout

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
        // A RemoteException while configuring the builder is only logged, and construction carries
        // on without that setting.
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
        // If building fails, a loader around q1_2(r1_2()) is used instead. So adLoader is always
        // assigned and the constructor never throws RemoteException.
        adLoader = try {
            xa.b_2(context, loaderBuilder.g(), i0_2.a)
        } catch (e: RemoteException) {
            on_2.d("Failed to build AdLoader.", e)
            xa.b_2(context, q1_2(r1_2()), i0_2.a)
        }
    }

    fun loadAd() {
        // If this check throws, it counts as not loading and a request is still sent.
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
            // Passes 1 here where NativeAdHolder passes 5.
            adLoader.c.E4(adLoader.a.a(adLoader.b, request), 1)
        } catch (e: RemoteException) {
            on_2.d("Failed to load ads.", e)
        }
    }

    /**
     * Must run before applyTheme, which reads the lateinit views set here. Each call adds another
     * view, leaving earlier ones in place, and repoints every field at the newest one.
     */
    fun attachTo(container: FrameLayout) {
        this.container = container

        viewAds = inflater.inflate(R.layout.banner_admob_ads, null, false) as NativeAdView

        nameTextView = viewAds.findViewById(R.id.nameTextView)
        imageView = viewAds.findViewById(R.id.imageView)
        descriptionTextView = viewAds.findViewById(R.id.descriptionTextView)
        nextTextView = viewAds.findViewById(R.id.nextTextView)
        adsTextView = viewAds.findViewById(R.id.adsTextView)
        mediaView = viewAds.findViewById(R.id.mediaView)
        content = viewAds.findViewById(R.id.content)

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
        content.setBackgroundResource(theme.subscribe)
    }
}
