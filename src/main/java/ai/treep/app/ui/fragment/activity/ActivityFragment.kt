/*
 * Shows one Activity: a Moxy presenter built from the fragment arguments drives the view through
 * the NavigationView2 callbacks (data, progress, errors, completion state, visit time), while
 * theme and color hooks restyle the bound views. Progress uses a skeleton shimmer that appears at
 * once on view creation; later progress calls show it only after a delay that hideProgress
 * cancels. The app bar offset is written back into the arguments so a recreated view starts
 * collapsed. Ads come from one of two controllers chosen by AdsSelector.isExcludedCountry(), and
 * onDestroy uses the same check to pick which one to destroy.
 */
package ai.treep.app.ui.fragment.activity

import ai.treep.R
import ai.treep.app.presentation.activity.ActivityPresenter
import ai.treep.databinding.FragmentActivityBinding
import ai.treep.domain.model.Activity
import ai.treep.domain.model.SkillCheckParams
import ai.treep.domain.model.type.ColorType
import ai.treep.domain.model.type.ErrorZeroType
import ai.treep.domain.model.type.ThemeType
import app.ads.AdsSelector
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ads3.BannerAdController
import app.base.BaseFragment
import app.base.DismissClickListener
import billing.BillingManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import app.click.ClickHandler
import app.click.ClickHandler2
import com.squareup.picasso.MemoryPolicy
import com.google.android.material.appbar.AppBarLayout
import com.squareup.picasso.Picasso
import extensions.setBackgroundTintRes
import extensions.setTextColorRes
import app.ui.actions.ActivityPresenterAction
import app.metrics.AnalyticsEvent
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import activity.IgnoreErrorConsumer
import activity.IgnoreSkillConsumer
import activity.NavigationView2
import activity.SkillCompleteHandler
import ads.admob.BannerNativeAd
import org.koin.android.ext.android.get
import pro.obnenor.lib.utils.common.ViewInsetsUtils
import com.ethanhua.skeleton.ViewSkeletonScreen as SkeletonScreen
import app.util.DataHelpers.decodeBase64Drawable
import app.ui.actions.AppBarOffsetListener

class ActivityFragment : BaseFragment(R.layout.fragment_activity), NavigationView2 {

    @InjectPresenter
    lateinit var presenter: ActivityPresenter

    /**
     * Last activity given to populateData; it stays null until then, so the visit event in
     * onDestroyView can carry a null id.
     */
    private var activity: Activity? = null

    private val binding: FragmentActivityBinding by viewBinding(CreateMethod.BIND)

    /**
     * All four are resolved lazily from Koin on first access; stateHolder decides which ad
     * controller initAds and onDestroy use.
     */
    private val stateHolder by lazy { get<AdsSelector>() }
    private val preferences by lazy { get<BillingManager>() }
    private val nativeAds by lazy { get<BannerNativeAd>() }
    private val bannerAds by lazy { get<BannerAdController>() }

    /**
     * Posts on the main thread, so the delayed shimmer show runs on the UI thread; hideProgress
     * clears every callback it holds.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Time spent on the activity
    private var visitTime = 0L

    // Shimmering
    private var shimmer: SkeletonScreen? = null

    private var toolbarVisible: Boolean? = true

    /**
     * Kept in a field so that onDestroyView can remove the same instance it added.
     */
    private var offsetListener: AppBarLayout.OnOffsetChangedListener? = null

    @ProvidePresenter
    fun providePresenter(): ActivityPresenter {
        // Missing arguments fall back to ids of 0, a source of "unknown" and not complete; the
        // parcelable activity may be null.
        val persistentId = arguments?.getLong("PARAM_ACTIVITY_ID") ?: 0L
        val sourceId = arguments?.getLong("PARAM_SKILL_ID") ?: 0L
        val activity = arguments?.getParcelable<Activity>("PARAM_ACTIVITY")
        val from = arguments?.getString("PARAM_FROM") ?: "unknown"
        val isComplete = arguments?.getBoolean("COMPLETE_PARAM") ?: false

        // The source string is passed as extra and the completion flag as highlighted.
        val result = ActivityPresenter(
            activityId = persistentId,
            sourceId = sourceId,
            activity = activity,
            extra = from,
            highlighted = isComplete
        )

        return result
    }

    override fun getNavigationBarLight(): Boolean? = toolbarVisible

    /**
     * Stores the activity for the visit event, then fills the views; the name and description are
     * hidden when null or empty, and the link button is hidden when there is no link.
     */
    override fun populateData(activity: Activity) {
        this.activity = activity

        with(binding) {
            nameTextView.text = activity.name
            nameTextView.isVisible = !TextUtils.isEmpty(activity.name)

            descriptionTextView.text = activity.description
            descriptionTextView.isVisible = !TextUtils.isEmpty(activity.description)

            buttonLink.isVisible = !activity.link.isNullOrEmpty()
            buttonLink.setOnClickListener(ClickHandler2(activity, this@ActivityFragment))
            // With no actionText, the button shows the go_over string.
            buttonLink.text = activity.actionText ?: getString(R.string.go_over)

            // The image is loaded only when a reference exists; otherwise the image view keeps
            // whatever it already shows.
            activity.image?.let { imageReference ->
                with(binding.imageView) {
                    val imageBytes = activity.preview

                    // Prepare placeholder drawable
                    var placeholder: Drawable? = decodeBase64Drawable(imageBytes, requireContext())
                    // When the base64 preview cannot be decoded into a drawable, the theme's idea
                    // placeholder is used instead.
                    if (placeholder == null) {
                        placeholder = ContextCompat.getDrawable(requireContext(), themeType.placeholderIdea)
                    }

                    val request = Picasso.get().load(imageReference)
                    // The image is neither read from nor written to Picasso's memory cache.
                    request.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)

                    // One drawable serves as both placeholder and error image; if both sources
                    // gave null, Picasso gets neither.
                    placeholder?.let {
                        request.placeholder(placeholder)
                        request.error(placeholder)
                    }

                    request.into(this, null)
                }
            }

            bCompleteFavorite.setOnClickListener(ClickHandler(this@ActivityFragment, activity))
        }
    }

    override fun onThemeChanged(theme: ThemeType) {
        // The base theme handling runs first, then these views get the theme's resources.
        super.onThemeChanged(theme)

        with(binding) {
            rootLayoutAlias.setBackgroundResource(theme.bgMain1)

            divider.setBackgroundResource(theme.stroke)

            topView.setBackgroundTintRes(theme.bgMain1)

            actionbarLayout.setBackgroundTintRes(theme.bgMain1)

            toolbar.setTitleColor(theme.txtMainInverted1)
            toolbar.setNavigateButtonBackgroundRes(theme.bgMain1)
            toolbar.setNavigateImageColor(theme.icMainInverted)
            toolbar.setNavigateBoardColor(theme.divider)

            descriptionTextView.setTextColorRes(theme.txtMainInverted1)
            nameTextView.setTextColorRes(theme.txtMainInverted1)

            buttonLink.setTextColorRes(theme.txtBtn1)
            buttonLink.setIconTintResource(theme.icBtn1)

            zeroView.setActionTextColorRes(theme.txtBtn1)
            zeroView.setTitleColorRes(theme.txtMainInverted1)
            zeroView.setDescriptionColorRes(theme.txtMainInverted1)
            zeroView.setBackgroundColorRes(theme.bgMain1)
        }
    }

    override fun onColorChanged(color: ColorType) {
        with(binding) {
            buttonLink.setBackgroundTintRes(color.accentButtonSelector)
            zeroView.setActionBackgroundRes(color.accentButtonSelector)
            bCompleteFavorite.setBackgroundTintRes(color.accentButtonSelector)
            disableAds.setTextColorRes(color.textActive)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A negative offset stored by the offset listener means the app bar had scrolled, so the
        // new view starts collapsed; getInt yields 0 when the key is absent, leaving it expanded.
        arguments?.run {
            val offset = getInt("offset")
            if (offset < 0) {
                binding.appbar.setExpanded(false)
            }
        }

        ViewInsetsUtils.applyMargins(binding.toolbar, false, true, false, false, 0, 0, 0, 0, 0)
        ViewInsetsUtils.applyPadding(binding.bottomAppbarLayout, false, true, false, false, 0, 0, 0, 0, 0)
        setupCloseButton(binding.toolbar.navButton, true)

        // Zero view
        with(binding.zeroView) {
            setActionTextRes(R.string.refresh)
            // A new ActivityPresenterAction is created for every tap on the zero view action.
            actionCallback = { ActivityPresenterAction(this@ActivityFragment).invoke() }
        }

        offsetListener = AppBarLayout.OnOffsetChangedListener { _, offset ->
            // Light theme only: the status bar turns light once the app bar leaves its expanded
            // position.
            if (themeType == ThemeType.LIGHT) updateLightTheme(offset != 0, false)
            binding.topAppbarLayout.invalidate()
            // The latest offset is kept in the arguments; with no arguments it is dropped.
            arguments?.putInt("offset", offset)
        }
        binding.appbar.addOnOffsetChangedListener(offsetListener)

        binding.disableAds.setOnClickListener(DismissClickListener(this))

        // Every theme other than LIGHT gets the dark skeleton.
        val layout = when (themeType == ThemeType.LIGHT) {
            true -> R.layout.skeleton_idea_light
            false -> R.layout.skeleton_idea_dark
        }
        // The shimmer is visible from view creation until hideProgress or onDestroyView hides it.
        shimmer = SkeletonScreen.Builder(binding.skeletonContainer)
            .load(layout)
            .color(themeType.shimmer)
            .show()

        val fallbackGridPadding = resources.getDimension(R.dimen.baseline_grid_zero).toInt()
        val bottomPadding = resources.getDimension(R.dimen.baseline_grid_medium_high).toInt()

        // Without arguments the content padding is left untouched. With INSETS_PARAM true the
        // bottom padding matches the other sides (baseline_grid_zero); when it is false or absent,
        // the bottom uses baseline_grid_medium_high.
        arguments?.let { args ->
            val insetsEnabled = args.getBoolean("INSETS_PARAM", false)

            binding.content.setPadding(
                fallbackGridPadding,
                fallbackGridPadding,
                fallbackGridPadding,
                when (insetsEnabled) {
                    true -> fallbackGridPadding
                    false -> bottomPadding
                }
            )
        }
    }

    /**
     * Logs a banner-shown event naming the active ads manager.
     */
    private fun adConfig() {
        with(analytics) {
            log(
                AnalyticsEvent.BANNER_ADS_SHOW,
                "from" to "activity",
                "adsNetwork" to stateHolder.getActiveAdsManager().title
            )
        }
    }

    override fun initAds() {
        // Excluded countries get the banner controller and all others the native ad; both are
        // attached to the same adView and themed with the current color and theme.
        when {
            stateHolder.isExcludedCountry() -> {
                bannerAds.apply {
                    show(binding.adView)
                    requestAd()
                    applyTheme(colorType, themeType)
                }
            }

            else -> {
                nativeAds.apply {
                    attachTo(binding.adView)
                    requestAd()
                    applyTheme(colorType, themeType)
                }
            }
        }
        // The event is logged whichever controller was used.
        adConfig()
    }

    override fun onDestroyView() {
        // The shimmer is hidden and released so nothing touches the old skeleton container after
        // the view is gone.
        when {
            // Skip next steps if no shimmering
            shimmer == null -> {}
            else -> {
                shimmer?.hide()
                shimmer = null
            }
        }

        // Detaches the listener added in onViewCreated, which reads binding.
        binding.appbar.removeOnOffsetChangedListener(offsetListener)

        // Logged on every view destruction; time is the last value given to getTimeVisit, or 0 if
        // none arrived.
        analytics.log(AnalyticsEvent.IDEA_CARD_VISIT, "activityId" to activity?.id, "time" to visitTime)

        // The base call comes last so binding is still usable in the steps above.
        super.onDestroyView()
    }

    /**
     * Ad controllers live until the fragment itself is destroyed, not just its view.
     */
    override fun onDestroy() {
        when {
            stateHolder.isExcludedCountry() -> bannerAds.destroy()
            else -> nativeAds.destroy()
        }
        super.onDestroy()
    }

    override fun hideProgress() {
        // Dropping pending callbacks cancels a shimmer show still waiting in showProgress, so
        // progress that ends within 700 ms never shows the shimmer.
        handler.removeCallbacksAndMessages(null)
        shimmer?.hide()
    }

    override fun showProgress() {
        // The shimmer appears only if hideProgress has not run within 700 ms.
        handler.postDelayed({ shimmer?.show() }, 700)
    }

    override fun showError(msg: String, hint: String, type: ErrorZeroType) {
        // The error type supplies a light-theme or dark-theme icon.
        val icon = type.getIconRes(themeType == ThemeType.LIGHT)

        with(binding.zeroView) {
            setTitle(msg)
            setDescription(hint)
            setImageRes(icon)
            show(true)
        }
    }

    override fun clearError() {
        binding.zeroView.hide(false)
    }

    override fun completeActivity(isComplete: Boolean) {
        with(binding.bCompleteFavorite) {
            // True enables the button and shows the complete label; false disables it and shows
            // complete_activities.
            isEnabled = isComplete
            isClickable = isComplete
            text = getString(when (isComplete) {
                true -> R.string.complete
                false -> R.string.complete_activities
            })
        }
    }

    /**
     * Only stores the value; it is reported when the view is destroyed.
     */
    override fun getTimeVisit(time: Long) {
        visitTime = time
    }

    /**
     * Dialog callback that sends the activity to the presenter's check and then closes the dialog.
     */
    class SkillCheckAction(private val fragment: ActivityFragment, private val activity: Activity) : (AlertDialog) -> Unit {
        override fun invoke(dialog: AlertDialog) {

            // The presenter pairs its sourceId with this activity's id.
            fragment.presenter.checkActivity(activity)

            dialog.dismiss()
        }
    }

    /**
     * Stateless, so the private constructor leaves one shared INSTANCE.
     */
    class DismissDialogAction private constructor() : (AlertDialog) -> Unit {
        override fun invoke(dialog: AlertDialog) {
            dialog.dismiss()
        }

        companion object {
            val INSTANCE = DismissDialogAction()
        }
    }
}

/**
 * Shorthand for the base fragment's getters, read again on every access.
 */
private val BaseFragment.themeType get() = getThemeType()
private val BaseFragment.colorType get() = getColorType()
private val BaseFragment.analytics get() = getAnalytics()
