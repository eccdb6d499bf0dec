/*
 * Splash screen that waits for the logo animation before letting the presenter navigate. The end
 * or repeat of the logo's animator sets presenter.configLoaded and calls navigateIfReady. When the
 * presenter asks, it shows an interstitial ad. Closing the ad logs an analytics event, and an
 * HttpException from the reward callback goes to the presenter's error handler. The try-again
 * button is shown by the presenter; pressing it hides the button and re-runs checkAuth.
 */
package ai.treep.app.ui.fragment.splash

import app.ads.AdsSelector
import ai.treep.app.core.exceptions.AdFailedException
import ai.treep.app.presentation.splash.SplashPresenter
import ai.treep.databinding.FragmentSplashBinding
import ai.treep.domain.model.type.ThemeType
import app.base.BaseFragment
import app.metrics.AnalyticsEvent
import app.ads2.AdLoader
import app.splash.flow.SplashView
import ai.treep.R
import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.presenter.InjectPresenter
import org.koin.android.ext.android.getKoin
import pro.obnenor.lib.utils.common.ViewInsetsUtils
import pro.obnenor.lib.utils.common.addInsetsPadding
import retrofit2.HttpException

class SplashFragment : BaseFragment(R.layout.fragment_splash), SplashView {

    @InjectPresenter
    lateinit var presenter: SplashPresenter

    private val binding by viewBinding(FragmentSplashBinding::class.java, CreateMethod.BIND)

    /**
     * Resolved from Koin on first use, and only once even if threads race.
     */
    private val component: AdsSelector by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get()
    }

    /**
     * Starts as light; onThemeChanged switches the look only for DARK.
     */
    override var lightTheme: Boolean? = true

    override fun showTryAgain() = with(binding) {
        tryAgainButton.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        component.getActiveAdsManager().getConfig().setAdTimeout(1)
        with(binding) {
            tryAgainButton.setOnClickListener { onTryAgain() }
            tryAgainButton.addInsetsPadding(bottom = true)
            userIdTextView.addInsetsPadding(top = true, bottom = true)
            // Fades alpha from 0 to 1 over 1500 ms with no delay. fillBefore and fillAfter keep
            // the logo transparent before the start and opaque after the end. This view animation
            // is separate from the animator whose listener follows.
            logoLottieView.startAnimation(AlphaAnimation(0f, 1f).apply {
                fillAfter = true
                fillBefore = true
                duration = 1500L
                startOffset = 0L
            })
            // End and repeat do the same thing, so a looping animation reaches the navigation
            // check after its first cycle and again after each later one.
            logoLottieView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(p0: Animator) {
                    presenter.configLoaded = true
                    presenter.navigateIfReady()
                }

                override fun onAnimationStart(p0: Animator?) {}
                override fun onAnimationRepeat(p0: Animator) {
                    presenter.configLoaded = true
                    presenter.navigateIfReady()
                }

                override fun onAnimationCancel(p0: Animator?) {}
            })
        }
    }

    override fun showInterstitialAd() {
        component.getActiveAdsManager().getConfig().showAd(
            requireActivity(),
            object : AdLoader.AdListener {
                // Logs the start-ads event with the active network's title only when the ad is
                // closed.
                override fun onAdClosed() {
                    analytics.log(
                        AnalyticsEvent.START_ADS_SHOW,
                        "adsNetwork" to component.getActiveAdsManager().getTitle()
                    )
                }

                override fun onAdFailed() {}

                // Only an HttpException is forwarded, wrapped with its code and message, for
                // example "503 HTTP 503 Service Unavailable"; any other value is ignored.
                override fun onAdRewarded(o: Any?) {
                    if (o != null && o is HttpException) {
                        presenter.errorHandler.proceed(AdFailedException("${o.code()} ${o.message}"))
                    }
                }
            }
        )
    }

    /** Try again: the button goes and the start is checked once more. */
    private fun onTryAgain() {
        binding.tryAgainButton.visibility = View.GONE
        presenter.checkAuth()
    }

    /**
     * Formats the text, e.g. "UserID: 42", but leaves the view GONE.
     */
    override fun updateUserId(userId: String) {
        with(binding) {
            userIdTextView.visibility = View.GONE
            userIdTextView.text =
                String.format("UserID: %s", userId)
        }
    }

    override fun onThemeChanged(theme: ThemeType) {
        super.onThemeChanged(theme)
        if (theme == ThemeType.DARK) updateLightTheme(true, true)
    }

    /**
     * The empty override skips the base onInitialized handling.
     */
    override fun onInitialized() {}
}
