/*
 * Shows a web page for the signed-in user in a WebView, with a skeleton placeholder while it loads
 * and an error view when the main page fails. The presenter drives the flow: it passes a token to
 * loadPage, hears back through postProcessingComplete after a good load, and calls hideSkeleton
 * and shareScreenshot. After each good load the page is captured and written to a file off the UI
 * thread, and that file is what sharing sends. The error callbacks and onPageFinished share one
 * flag, so a failed load keeps its error view instead of being treated as finished.
 */
package ai.treep.app.ui.fragment.celebrity

import ai.treep.R
import ai.treep.app.databinding.FragmentCelebrityBinding
import ai.treep.app.presentation.celebrity.CelebrityPresenter
import android.content.Intent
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
import core.common.app.ui.celebrity.CelebrityView
import app.core.main.screenshot.ScreenshotTaker
import app.base.BaseFragment
import ai.treep.domain.model.type.ColorType
import ai.treep.app.core.extensions.applySystemInsetsPadding as applyWindowInsets
import app.core.main.ui.util.common.AndroidUtils
import style.hide
import style.show
import app.util.ViewUtils
import app.util.mapping.SchedulerProvider as SchedulersProvider
import androidx.core.content.FileProvider
import by.kirich1409.viewbindingdelegate.CreateMethod
import com.github.terrakok.cicerone.androidx.ActivityScreen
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

/**
 * The presenter calls loadPage, hideSkeleton, shareScreenshot and applyColor through the
 * CelebrityView interface.
 */
class CelebrityFragment : BaseFragment(R.layout.fragment_celebrity), CelebrityView {
    val binding by viewBinding(FragmentCelebrityBinding::class.java, CreateMethod.BIND)

    @InjectPresenter
    lateinit var presenter: CelebrityPresenter

    var sharingEnabled: Boolean? = true
    private val screenshotTaker: ScreenshotTaker by inject()
    /**
     * Runs the delayed skeleton show and the delayed presenter callback; hideSkeleton clears both.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var skeletonLoader: ViewSkeletonScreen? = null
    /**
     * Holds the last screenshot file and stays null until a capture succeeds. It is written on the
     * computation scheduler and read on the main thread.
     */
    private var shareImageFile: File? = null

    private val schedulersProvider: SchedulersProvider by inject()

    /**
     * Tints the error view and the share button from the theme colour's active-button resource.
     */
    override fun applyColor(color: ColorType) {
        binding.errorZeroView.setColor(color)
        binding.shareButton.setBackgroundColor(requireContext().getColor(color.buttonActive))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first child of the action bar container gets the top system inset and the last child
        // gets the bottom one.
        ViewUtils.getFirstChild(binding.actionbarContainer)?.applyWindowInsets(top = true)
        ViewUtils.getLastChild(binding.actionbarContainer)?.applyWindowInsets(bottom = true)

        setupCloseButton(binding.closeButton)
        // Retry asks the presenter for a fresh token, which leads back to loadPage and a full
        // reload.
        binding.errorZeroView.actionCallback = { presenter.loadAuthorizationToken() }

        // The skeleton is shown at once, before any token or page exists.
        skeletonLoader = Skeleton.bind(binding.skeletonContainer)
            .load(R.layout.skeleton_celebrity)
            .color(R.color.color_shimmer_background)
            .show()

        binding.shareButton.setOnClickListener { presenter.share() }
    }

    override fun loadPage(token: String) {
        // A token that cannot be decoded falls back to user id 0
        val userId = try {
            JWT(token).getClaim("user_id").asLong()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // The default locale also formats the number. For example, base URL B, user id 42 and
        // theme DARK give "B/match?user_id=42&theme=dark".
        val profileUrl = String.format(
            Locale.getDefault(),
            "%s/%s?user_id=%d&theme=%s",
            getString(R.string.webapp_url),
            "match",
            userId ?: 0L,
            themeType.name.lowercase(Locale.getDefault())
        )

        // JavaScript is on for the web app, and both zoom control sets are off.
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
                    // Posted on the main thread, not on the web view, which the skeleton holds out of the window.
                    mainHandler.postDelayed({ presenter.postProcessingComplete() }, 200)
                    webView?.let {
                        // The capture covers the whole document, not just the visible part,
                        // because onCreate enabled whole-document drawing.
                        val picture: Picture = it.capturePicture()
                        // The screenshot is written on the computation scheduler, and the share
                        // button is updated on the UI scheduler: enabled on success, disabled on
                        // failure.
                        Single.just(picture)
                            .flatMapCompletable {
                                Completable.fromAction { shareImageFile = screenshotTaker.takeScreenshot(picture) }
                            }
                            .subscribeOn(schedulersProvider.computation())
                            .observeOn(schedulersProvider.ui())
                            .subscribe(
                                { binding.shareButton.isEnabled = true },
                                { binding.shareButton.isEnabled = false }
                            )
                            .let { disposable -> disposables.add(disposable) }
                    }
                }
                // Clears the flag so the next load, such as a retry, is judged on its own. After a
                // failed load neither the capture nor postProcessingComplete runs.
                errorOccurred = false
                super.onPageFinished(webView, url)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Only main-frame failures replace the page; failed images or scripts inside it
                // are ignored.
                if (request?.isForMainFrame != true) {
                    super.onReceivedError(view, request, error)
                    return
                }
                errorOccurred = true
                // The network state picks the message: the generic error when a connection exists,
                // the connection error when it does not.
                if (AndroidUtils.isNetworkAvailable(context)) {
                    binding.errorZeroView.setTitleRes(R.string.unknown_error)
                    binding.errorZeroView.setImageRes(R.drawable.ill_custom_error_light)
                    binding.errorZeroView.setDescriptionRes(R.string.unknown_error_hint)
                } else {
                    binding.errorZeroView.setTitleRes(R.string.network_error)
                    binding.errorZeroView.setImageRes(R.drawable.ill_connection_error_light)
                    binding.errorZeroView.setDescriptionRes(R.string.network_error_hint)
                }

                binding.errorZeroView.show()
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                // An HTTP error status on the main document always shows the generic error, with
                // no network check.
                if (request?.isForMainFrame == true) {
                    errorOccurred = true
                    binding.errorZeroView.setTitleRes(R.string.unknown_error)
                    binding.errorZeroView.setImageRes(R.drawable.ill_custom_error_light)
                    binding.errorZeroView.setDescriptionRes(R.string.unknown_error_hint)
                    binding.errorZeroView.show()
                }
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Every link the page follows opens through the router as a UrlScreen. Returning
                // true stops the WebView from loading it itself.
                request?.let { routerNavigateTo(UrlScreen(it.url.toString())) }
                return true
            }

            // The same routing for older devices that call the string overload.
            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url?.let { routerNavigateTo(UrlScreen(it)) }
                return true
            }
        }

        // After 500 ms the fragment's view is brought to the front and the skeleton shown again,
        // unless hideSkeleton has cancelled this first.
        mainHandler.postDelayed({
            view?.bringToFront()
            skeletonLoader?.show()
        }, 500)

        // Sends only the device language code, for example "en", as Accept-Language.
        binding.webView.loadUrl(
            profileUrl, mapOf(
                "Accept-Language" to Locale.getDefault().language
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run before any WebView exists, so that capturePicture can draw the full page
        // later.
        WebView.enableSlowWholeDocumentDraw()
    }

    override fun onDestroyView() {
        // Drops the skeleton reference and destroys the WebView while its binding is still
        // reachable.
        skeletonLoader = null
        binding.webView.destroy()
        super.onDestroyView()
    }

    override fun hideSkeleton() {
        // A skeleton still due to show would cover the loaded page.
        mainHandler.removeCallbacksAndMessages(null)
        skeletonLoader?.hide()
    }

    /** Shares the page's screenshot as a picture, through the app's file provider. */
    override fun shareScreenshot() {
        // Nothing is shared until a screenshot file exists.
        val file = shareImageFile ?: return
        // Turns the file into a content URI under the authority "package name + .files".
        val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".files", file)
        routerStartFlow(ActivityScreen("actionShareImage", null) {
            // Sends a PNG through the system chooser. The read-permission flag lets the receiving
            // app open the content URI.
            Intent.createChooser(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), getString(R.string.share))
        })
    }

    companion object
}
