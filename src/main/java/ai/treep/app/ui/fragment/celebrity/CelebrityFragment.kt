package ai.treep.app.ui.fragment.celebrity

import ai.treep.R
import ai.treep.app.databinding.FragmentCelebrityBinding
import ai.treep.app.presentation.celebrity.CelebrityPresenter
import android.graphics.Picture
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.core.main.UrlScreen
import app.core.main.presentation.celebrity.CelebrityView
import app.core.main.screenshot.ScreenshotTaker
import app.core.main.ui.fragment.base.BaseFragment
import app.core.main.ui.util.applyAccentColor
import app.core.main.ui.util.applyWindowInsets
import app.core.main.ui.util.common.AndroidUtils
import app.core.main.ui.util.hide
import app.core.main.ui.util.show
import app.core.shared.design.theme.Theme
import app.core.shared.rx.SchedulersProvider
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.auth0.android.jwt.JWT
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import io.reactivex.Completable
import io.reactivex.Single
import moxy.presenter.InjectPresenter
import org.koin.android.ext.android.inject
import java.io.File
import java.util.Locale

class CelebrityFragment : BaseFragment(R.layout.fragment_celebrity), CelebrityView {
    private val binding by viewBinding(FragmentCelebrityBinding::class.java, CreateMethod.BIND)

    @InjectPresenter
    lateinit var presenter: CelebrityPresenter

    override var sharingEnabled: Boolean? = true
    private val screenshotTaker: ScreenshotTaker by inject()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var skeletonLoader: ViewSkeletonScreen? = null
    private var shareImageFile: File? = null

    private val schedulersProvider: SchedulersProvider by inject()

    override fun applyTheme(theme: Theme) {
        binding.errorZeroView.setAccentColor(theme.accentColor)
        binding.shareButton.applyAccentColor(theme.accentColor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AndroidUtils.firstChild(binding.container)?.applyWindowInsets(top = true)
        AndroidUtils.lastChild(binding.container)?.applyWindowInsets(bottom = true)

        binding.closeButton.animateScaleOnClick(true)
        // Retry starts again from the token request instead of reloading the WebView directly.
        binding.errorZeroView.retryClickListener = { presenter.loadAuthorizationToken() }

        skeletonLoader = Skeleton.bind(binding.skeletonContainer)
            .load(R.layout.skeleton_celebrity)
            .color(R.color.color_shimmer_background)
            .show()

        binding.shareButton.setOnClickListener { presenter.share() }
    }

    /**
     * Builds the profile URL from the token's user id and the current theme, then loads it with
     * error screens and screenshot capture attached.
     */
    override fun loadPage(token: String) {
        // A token that cannot be decoded falls back to user id 0
        val userId = try {
            // A token without a "user_id" claim yields null too, so it also falls back to 0.
            JWT(token).getClaim("user_id").asLong()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val profileUrl = String.format(
            Locale.getDefault(),
            "%s/%s?user_id=%d&theme=%s",
            "https://webapp.example",
            "match",
            userId ?: 0L,
            currentThemeMode().name.toLowerCase(Locale.getDefault())
        )

        binding.webView.settings.apply {
            setBuiltInZoomControls(false)
            setDisplayZoomControls(false)
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
        }

        binding.webView.webViewClient = object : WebViewClient() {
            // Set by the error callbacks so that the following onPageFinished keeps the error shown
            private var errorOccurred = false
            override fun onPageFinished(webView: WebView?, url: String?) {
                if (!errorOccurred) {
                    binding.errorZeroView.hide()
                    webView?.postDelayed({ presenter.postProcessingComplete() }, 200)
                    webView?.let {
                        // The picture is captured on the UI thread; only writing the file runs on
                        // the computation scheduler.
                        val picture: Picture = it.capturePicture()
                        Single.just(picture)
                            .flatMapCompletable {
                                Completable.fromAction { shareImageFile = takeScreenshot(picture) }
                            }
                            .subscribeOn(schedulersProvider.computation())
                            .observeOn(schedulersProvider.ui())
                            .subscribe(
                                { binding.shareButton.isEnabled = true },
                                { binding.shareButton.isEnabled = false }
                            )
                            .let { disposable -> compositeDisposable.add(disposable) }
                    }
                }
                // Reset after every finish so the next load starts without a stale error.
                errorOccurred = false
                super.onPageFinished(webView, url)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                errorOccurred = true
                if (AndroidUtils.isNetworkAvailable(context)) {
                    binding.errorZeroView.setHeader(R.string.unknown_error)
                    binding.errorZeroView.setIcon(R.drawable.custom_error_gray)
                    binding.errorZeroView.setText(R.string.unknown_error_hint)
                } else {
                    binding.errorZeroView.setHeader(R.string.network_error)
                    binding.errorZeroView.setIcon(R.drawable.network_error)
                    binding.errorZeroView.setText(R.string.network_error_hint)
                }

                binding.errorZeroView.show()
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                // Only main-frame HTTP errors replace the page; failed images or scripts inside it
                // are ignored.
                if (request?.isForMainFrame == true) {
                    errorOccurred = true
                    binding.errorZeroView.setHeader(R.string.unknown_error)
                    binding.errorZeroView.setIcon(R.drawable.custom_error_gray)
                    binding.errorZeroView.setText(R.string.unknown_error_hint)
                    binding.errorZeroView.show()
                }
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                request?.let { navigateTo(UrlScreen(it.url.toString())) }
                // Returning true means the WebView never leaves the profile page itself; every
                // link opens as a separate UrlScreen.
                return true
            }

            // Older API levels call only this url overload, so both route links the same way.
            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url?.let { navigateTo(UrlScreen(it)) }
                return true
            }
        }

        mainHandler.postDelayed({
            view?.bringToFront()
            skeletonLoader?.show()
        }, 500)

        binding.webView.loadUrl(
            profileUrl, mapOf(
                "Accept-Language" to Locale.getDefault().language
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any WebView exists, so it sits in onCreate ahead of view inflation; it
        // lets capturePicture draw the whole page rather than only the visible part.
        WebView.enableSlowWholeDocumentDraw()
    }

    override fun onDestroyView() {
        skeletonLoader = null
        // Destroyed before super so the binding still reaches the WebView.
        binding.webView.destroy()
        super.onDestroyView()
    }

    companion object
}
