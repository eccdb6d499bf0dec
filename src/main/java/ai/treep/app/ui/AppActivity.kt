/*
 * The single activity, which ties navigation, theming, deep links, version prompts and billing to
 * AppPresenter. The app-level Cicerone router and navigator holder come from Koin. The navigator
 * is set in onResumeFragments and removed in onPause, so router commands sent while paused wait.
 * The presenter drives the activity through AppView calls such as startSplash, updateColor and
 * showDialogDisableAds. Colour, theme and background are kept in fields that other code reads, and
 * it observes changes through the listener lists.
 */
package ai.treep.app.ui

import ai.treep.R
import ai.treep.app.core.presentation.RemoteConfigDispatcher
import ai.treep.app.presentation.AppPresenter
import ai.treep.databinding.ActivityBinding
import ai.treep.domain.model.AdvertisingStatus
import ai.treep.domain.model.type.ColorType
import ai.treep.domain.model.type.DrawableBackgroundType
import ai.treep.domain.model.type.ThemeType
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import app.presentation.mapping.AppView
import app.util.DeepLinkParser
import app.ui.action.ShowSkuDialogAction
import billing.BillingManager
import ai.treep.domain.model.type.ProductStatusType
import com.yandex.metrica.YandexMetrica
import com.android.billingclient.api.SkuDetails
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator
import login.LoginScreen
import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import navigation.Navigation
import org.koin.android.ext.android.inject

/**
 * The one activity. It hosts the app's flows in flowContainer through the app's router, keeps the
 * chosen colour, theme and background and tells the screens that listen, opens the deep links it
 * is started with, asks twice before back leaves the app, and runs the disable-ads purchase.
 */
class AppActivity : MvpAppCompatActivity(), AppView {

    /**
     * Registered in colorListeners; each is called with the new colour after colorType has been
     * updated.
     */
    interface ColorListener {
        fun onColorChanged(color: ColorType)
    }

    interface ThemeListener {
        fun onThemeChanged(theme: ThemeType)
    }

    interface DrawableBackgroundListener {
        fun onDrawableBackgroundChanged(drawableBackground: DrawableBackgroundType)
    }

    /**
     * Filled in during super.onCreate through AppActivity$$PresentersBinder, so openIntent, called
     * later in onCreate, can use it.
     */
    @InjectPresenter
    lateinit var presenter: AppPresenter

    lateinit var binding: ActivityBinding

    private val router: Router by inject()
    private val navigatorHolder: NavigatorHolder by inject()
    private val billingManager: BillingManager by inject()
    /**
     * One instance serves both the dispatcher and the navigator's activityBack, so both share
     * backPressedOnce.
     */
    private val backPressedCallback = BackPressedCallback()
    /**
     * Lazy because the navigator needs the activity's fragment manager; it is first used in
     * onResumeFragments.
     */
    private val navigator by lazy {
        object : AppNavigator(this, R.id.flowContainer) {
            // Back from the app's first screen asks twice before the app closes.
            override fun activityBack() = backPressedCallback.handleOnBackPressed()
        }
    }

    /**
     * These hold their defaults until the presenter calls updateColor, updateTheme or
     * updateDrawableBackground.
     */
    var colorType: ColorType = ColorType.getByCodeOrDefault()
    var themeType: ThemeType = ThemeType.getByCodeOrDefault()
    var drawableBackgroundType: DrawableBackgroundType = DrawableBackgroundType.getByCodeOrDefault()

    /**
     * Callers add and remove their own listeners here.
     */
    val colorListeners: MutableList<ColorListener> = ArrayList()
    val themeListeners: MutableList<ThemeListener> = ArrayList()
    val drawableListeners: MutableList<DrawableBackgroundListener> = ArrayList()

    /**
     * JvmField exposes it to Java callers as a plain field.
     */
    @JvmField
    var skuDialog: AlertDialog? = null

    /**
     * Back leaves a screen put on the app's router for the one beneath; at the root, a first back
     * press arms the exit and a second one within two seconds leaves.
     */
    inner class BackPressedCallback : OnBackPressedCallback(true) {
        @JvmField
        var backPressedOnce = false

        override fun handleOnBackPressed() {
            if (supportFragmentManager.backStackEntryCount > 0) {
                router.exit()
                return
            }
            if (backPressedOnce) {
                finish()
                return
            }
            // For example, a back press at 0 s arms the exit and one at 1.5 s finishes; one at 2.5
            // s only arms it again.
            backPressedOnce = true
            // Clearing the flag makes the next back press count as a first press again.
            Handler(Looper.getMainLooper()).postDelayed({ backPressedOnce = false }, 2000L)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Bound to the activity lifecycle; callbacks added later, such as those of flow
        // containers, are called before this one.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // The launch intent of a cold start takes the same path as later intents in onNewIntent.
        intent?.let { openIntent(it) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reached when the running instance is brought forward with a new intent, for example by
        // the notification action with REORDER_TO_FRONT.
        openIntent(intent)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // onResumeFragments rather than onResume, so fragments are resumed before the router runs
        // its queued commands.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Removed before super, so router commands sent from here on wait for the next resume.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    /** A link the app was opened with (from the widget, a push or the web) goes to its screen. */
    fun openIntent(intent: Intent) {
        // Only intents with data reach the presenter; the action decides whether the link counts
        // as coming from a notification.
        val uri = intent.data ?: return
        presenter.openDeepLink(
            DeepLinkParser.getActionType(uri),
            DeepLinkParser.getIdFromPath(uri),
            intent.action == ACTION_NOTIFICATION
        )
    }

    /**
     * newRootScreen clears the app router's stack down to the login screen.
     */
    override fun startSplash() = router.newRootScreen(Navigation.create(LoginScreen::class))

    /** Below the minimal version the app can only be updated; below the actual one it may be. */
    override fun showMinimalVersion(version: RemoteConfigDispatcher.Config.AppConfig.Version) =
        showUpdateDialog(getString(R.string.update_required), false)

    override fun showActualVersion(version: RemoteConfigDispatcher.Config.AppConfig.Version) =
        showUpdateDialog(getString(R.string.update_available), true)

    /** The version check's third state: no update is due, so a version dialog shown before goes. */
    override fun showAppBlocked() {
        versionDialog?.dismiss()
        versionDialog = null
    }

    private var versionDialog: AlertDialog? = null

    /**
     * A dialog already shown is dismissed first, so a newer version result replaces it; a
     * minimal-version result after an actual-version one leaves only the non-cancelable dialog.
     */
    private fun showUpdateDialog(message: String, cancelable: Boolean) {
        versionDialog?.dismiss()
        versionDialog = AlertDialog.Builder(this).setMessage(message).setCancelable(cancelable)
            .setPositiveButton(R.string.update) { _, _ -> openStore() }
            .show()
    }

    private fun openStore() {
        // The store page is addressed by this app's package name.
        startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=$packageName")))
    }

    override fun setYandexProfile(userName: String, userMobile: Long) {
        YandexMetrica.setUserProfileID(userName)
    }

    override fun updateColor(colorType: ColorType) {
        this.colorType = colorType
        // toList copies the list first, so a listener that removes itself during the callback does
        // not break the loop.
        colorListeners.toList().forEach { it.onColorChanged(colorType) }
    }

    override fun updateDrawableBackground(drawableBackgroundType: DrawableBackgroundType) {
        this.drawableBackgroundType = drawableBackgroundType
        drawableListeners.toList().forEach { it.onDrawableBackgroundChanged(drawableBackgroundType) }
    }

    override fun updateTheme(theme: ThemeType) {
        themeType = theme
        themeListeners.toList().forEach { it.onThemeChanged(theme) }
    }

    override fun purchasePayment(skuDetails: SkuDetails) = startPurchase(skuDetails)

    fun startPurchase(skuDetails: SkuDetails) {
        // The label stays visible until billingManager calls back, and that callback hides it.
        binding.purchaseInProgressLabel.visibility = View.VISIBLE
        billingManager.launchPurchase(this, skuDetails) { binding.purchaseInProgressLabel.visibility = View.GONE }
    }

    override fun purchaseRestore(userId: String) = billingManager.restorePurchases(userId)

    /** Offers the disable-ads purchase at its store price, unless ads are already bought off. */
    override fun showDialogDisableAds(advertisingStatus: AdvertisingStatus) {
        if (advertisingStatus.type == ProductStatusType.BOUGHT) return
        billingManager.querySkuDetails(listOf(SKU_DISABLE_ADS), true) { skus ->
            if (skus.isEmpty()) return@querySkuDetails
            // The button shows only the first SKU's price, while the whole list goes to
            // ShowSkuDialogAction; the dialog is kept in skuDialog.
            skuDialog = AlertDialog.Builder(this).setMessage(R.string.disable_ads)
                .setPositiveButton(skus[0].price) { dialog, _ -> ShowSkuDialogAction(this, skus).invoke(dialog) }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
    }

    override fun loadAppCount(appCount: Int) {}

    override fun populateUserId(userId: String) {}

    companion object {
        /**
         * Must equal the action string OneSignalHandler builds; an intent with any other action
         * reaches the presenter as not coming from a notification.
         */
        const val ACTION_NOTIFICATION = "ai.treep.action.NOTIFICATION"
        const val SKU_DISABLE_ADS = "ai.treep.ads"
    }
}
