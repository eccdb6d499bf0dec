/*
 * Drives the main screen: a swipeable stack of activity cards, a skeleton placeholder while
 * loading, error and empty panels, an ads banner with a countdown and a button to buy ad removal.
 * The presenter pushes state in through the view methods, and the fragment sends swipes, clicks
 * and the end of the countdown back to it. The item adapter is built in onCreate and attached in
 * onViewCreated, which also creates the layout manager that the swipe listener and the alpha and
 * direction helpers read. Three main-thread handlers hold delayed skeleton, error-hiding and timer
 * work, and onDestroyView clears all of them. The swipe listener asks for the next page once the
 * item count falls to QUEUE_LIMIT or below, and the presenter resets that request through
 * setNextPageRequested.
 */
package ai.treep.app.ui.fragment.main

import ai.treep.R
import ai.treep.app.analytics.AnalyticsTracker
import ai.treep.app.analytics.MetricaEvent
import ai.treep.app.core.ads.AdsSettings
import ai.treep.app.core.billing.BillingViewModel
import ai.treep.app.core.extensions.applySystemInsetsPadding
import ai.treep.app.core.extensions.setBackgroundColorRes
import ai.treep.app.core.extensions.setTextColorRes
import ai.treep.app.core.extensions.setTintColorRes
import ai.treep.app.core.extensions.setVisible
import ai.treep.app.core.extensions.showIf
import ai.treep.app.core.extensions.wrap
import ai.treep.app.core.ui.base.BaseFragment
import ai.treep.app.databinding.FragmentMainBinding
import ai.treep.app.presentation.main.MainPresenter
import ai.treep.app.presentation.main.MainView
import ai.treep.app.ui.item.CardItem
import ai.treep.app.ui.item.WelcomeItem
import ai.treep.domain.model.MatchCelebrity
import ai.treep.domain.model.Theme
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.android.billingclient.api.SkuDetails
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.diff.DiffCallback
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import java.util.Locale
import java.util.Timer
import moxy.presenter.InjectPresenter
import org.koin.android.ext.android.inject

class MainFragment : BaseFragment(R.layout.fragment_main), MainView {
    @InjectPresenter
    lateinit var presenter: MainPresenter

    /**
     * BIND binds to the view already inflated from the layout id passed to BaseFragment.
     */
    private val binding by viewBinding(FragmentMainBinding::class.java, CreateMethod.BIND)

    private val billingViewModel by inject<BillingViewModel>()
    private val adsSettings by inject<AdsSettings>()
    private val analytics by inject<AnalyticsTracker>()

    /**
     * Created in onCreate, so any view method that touches it before then would throw.
     */
    private lateinit var itemAdapter: ItemAdapter<GenericItem>

    /**
     * Assigned in onViewCreated; the swipe listener, updateCardAlpha and updateSwipeDirections all
     * read it.
     */
    private lateinit var cardStackLayoutManager: CardStackLayoutManager
    private var shimmer: ViewSkeletonScreen? = null
    /**
     * Tracks whether the skeleton is on screen so show and hide are not repeated; onViewCreated
     * starts it as true.
     */
    private var shimmerRunning: Boolean = false
    private var timer: Timer? = null

    private var adsBannerVisible: Boolean = false
    private var skuDetails: SkuDetails? = null
    /**
     * Kept so items arriving later in populateData get the same flag.
     */
    private var highlighted: Boolean = false
    override var lastState: Boolean? = false

    /**
     * Separate handlers because removeCallbacksAndMessages(null) drops everything on a handler;
     * clearing pending skeleton work must not cancel a pending error hide.
     */
    private val shimmerHandler = Handler(Looper.getMainLooper())
    private val errorHandler = Handler(Looper.getMainLooper())
    private val timerHandler = Handler(Looper.getMainLooper())

    /**
     * Any earlier pending show is dropped first. A show waits SHIMMER_DELAY, so a load ending
     * within 700 ms, by calling setLoading(false), clears the post and the skeleton never appears.
     * A hide is immediate and, unlike setLoadingState, ignores the item count.
     */
    override fun setLoading(loading: Boolean) {
        shimmerHandler.removeCallbacksAndMessages(null)

        if (loading && !shimmerRunning) {
            shimmerHandler.postDelayed({ setLoadingState(true) }, SHIMMER_DELAY)
        } else if (!loading && shimmerRunning) {
            shimmer?.hide()
            shimmerRunning = false
        }
    }

    override fun setAdsButtonsLocked(locked: Boolean) {
        binding.buttonWatchAds.isEnabled = !locked
        binding.buttonCloseAdsBanner.isEnabled = !locked
    }

    /**
     * The flag is stored so updateEmptyState can reapply it; hiding the banner also stops the
     * countdown.
     */
    override fun setAdsStubVisibility(visible: Boolean) {
        adsBannerVisible = visible
        updateAdsVisibility()

        if (!visible) {
            stopCountdown()
        }
    }

    /**
     * Realigns because the stack's height can change when it is shown or hidden.
     */
    override fun setCardStackVisible(visible: Boolean) {
        binding.cardStackView.showIf { visible }
        alignCardStack()
    }

    /**
     * The flag is stored for later items, and a partial rebind with the payload is queued for
     * every current item.
     */
    override fun setHighlighted(highlighted: Boolean) {
        this.highlighted = highlighted

        val payload = CardItem.Payload(highlighted = highlighted)
        binding.cardStackView.post {
            itemAdapter.fastAdapter?.notifyAdapterItemRangeChanged(0, itemAdapter.adapterItemCount, payload)
        }
    }

    /**
     * Called by the presenter to clear the flag, so the next drop into the queue limit triggers
     * another load.
     */
    override fun setNextPageRequested(requested: Boolean) {
        cardSwipeListener.nextPageRequested = requested
    }

    private val cardSwipeListener = object : CardStackListener {

        // Set while the top card is dragged down past half way; releasing it then switches the theme
        private var pendingThemeChange = false
        // Stops a new page from being requested on every swipe while the queue is short.
        var nextPageRequested = false

        // Lower cards brighten as the top card is dragged. Bottom is not an allowed swipe
        // direction, so a downward drag always ends in onCardCanceled; the flag records whether it
        // was past half way at release.
        override fun onCardDragging(direction: Direction?, ratio: Float) {
            updateCardAlpha(ratio)

            when {
                direction == Direction.Bottom && ratio > 0.5 && !pendingThemeChange -> {
                    pendingThemeChange = true
                }
                direction == Direction.Bottom && ratio <= 0.5 && pendingThemeChange -> {
                    pendingThemeChange = false
                }
            }
        }

        // topPosition has already moved past the swiped card, so minus one selects it: swiping the
        // first card gives topPosition 1 and index 0. Left skips, right likes, up adds a task, and
        // a missing item is ignored.
        override fun onCardSwiped(direction: Direction?) {
            val item = itemAdapter.adapterItems.getOrNull(cardStackLayoutManager.topPosition - 1)

            item?.let {
                when (direction) {
                    Direction.Left -> presenter.skipActivity(it)
                    Direction.Right -> presenter.likeActivity(it)
                    Direction.Top -> presenter.addTask(it)
                    else -> {
                    }
                }
            }

            // The new top card may be paid, which changes the allowed directions.
            updateSwipeDirections()

            updateEmptyState()
        }

        override fun onCardRewound() {

        }

        // Alpha returns to its resting values, and a pending downward release switches to the
        // theme after currentTheme.
        override fun onCardCanceled() {
            updateCardAlpha()

            if (pendingThemeChange) {
                pendingThemeChange = false
                presenter.setTheme(nextTheme(currentTheme))
            }
        }

        // The first visible card ends the skeleton at once and cancels any delayed show from
        // setLoading.
        override fun onCardAppeared(view: View?, position: Int) {
            updateCardAlpha()

            shimmerHandler.removeCallbacksAndMessages(null)
            shimmer?.hide()
            shimmerRunning = false

            updateEmptyState()
        }

        override fun onCardDisappeared(view: View?, position: Int) {

        }

        // Uses the adapter's item count. With 3 items and no request open, the flag is set and
        // loadNextPage is posted to run after this callback returns; with 0 items the ad
        // visibility is reapplied; above 5 nothing happens.
        private fun updateEmptyState() {
            val size = itemAdapter.adapterItemCount

            when {
                size in 1..QUEUE_LIMIT -> {
                    if (!nextPageRequested) {
                        nextPageRequested = true
                        binding.cardStackView.post {
                            presenter.loadNextPage()
                        }
                    }
                }
                size == 0 -> {
                    updateAdsVisibility()
                }
            }
        }
    }

    override fun showCustomError(msg: String, hint: String) {
        showError(msg, hint, R.drawable.custom_error)
    }

    override fun showNetworkError(msg: String, hint: String) {
        showError(msg, hint, R.drawable.network_error)
    }

    override fun showForbiddenError(msg: String, hint: String) {
        showError(msg, hint, R.drawable.forbidden_error)
    }

    /**
     * Hiding waits HIDE_ERROR_DELAY, and showError clears this pending hide, so an error shown
     * within 700 ms stays on screen.
     */
    override fun hideError() {
        errorHandler.removeCallbacksAndMessages(null)
        errorHandler.postDelayed({ binding.errorZeroView.setShown(false) }, HIDE_ERROR_DELAY)
    }

    /**
     * Timer digits take the background color as text over the timer color.
     */
    override fun applyTheme(theme: Theme) {
        binding.content.setBackgroundColorRes(theme.backgroundColor)
        binding.filterPlanButton.setBackgroundColorRes(theme.buttonColor)
        binding.buttonSkills.setBackgroundColorRes(theme.buttonColor)
        binding.buttonMyActivities.setBackgroundColorRes(theme.accentColor)
        binding.emptyZeroView.setContentColor(theme.contentColor)
        binding.errorZeroView.setContentColor(theme.contentColor)
        binding.emptyZeroView.setContainerColor(theme.backgroundColor)
        binding.errorZeroView.setContainerColor(theme.backgroundColor)

        listOf(
            binding.textViewTimerMinute1,
            binding.textViewTimerMinute2,
            binding.textViewTimerSecond1,
            binding.textViewTimerSecond2
        ).forEach {
            it.setTextColorRes(theme.backgroundColor)

            it.setBackgroundColorRes(theme.timerColor)
        }

        binding.imageViewTimeSeparator.setTintColorRes(theme.timerColor)

        // Cards are drawn in the theme that follows the current one
        val payload = CardItem.Payload(theme = nextTheme(currentTheme))
        // A partial rebind with the payload, applied to every item.
        itemAdapter.fastAdapter?.notifyAdapterItemRangeChanged(0, itemAdapter.adapterItemCount, payload)
    }

    /**
     * Theme and highlight are set on incoming items before they reach the adapter, so they bind in
     * the right state.
     */
    override fun populateData(data: List<GenericItem>) {
        val nextTheme = nextTheme(currentTheme)

        data.filterIsInstance<CardItem>().forEach {
            it.theme = nextTheme
            it.highlighted = highlighted
        }

        data.filterIsInstance<WelcomeItem>().forEach {
            it.theme = nextTheme
        }

        // The first load replaces the list. Later loads are diffed with itemDiffCallback, with
        // move detection off.
        when (itemAdapter.adapterItemCount) {
            0 -> itemAdapter.setNewList(data)
            else -> FastAdapterDiffUtil.set(itemAdapter, data, itemDiffCallback, false)
        }

        // Posted so alpha is applied after the card views exist.
        binding.cardStackView.post {
            updateCardAlpha()
        }

        updateSwipeDirections()
    }

    override fun refreshTopCards() {
        // Four positions from the top, matching the visible count set on the layout manager.
        itemAdapter.fastAdapter?.notifyAdapterItemRangeChanged(cardStackLayoutManager.topPosition, 4)
    }

    override fun setNotificationBadge(count: Int) {
        binding.badgeGroup.showIf { count > 0 }
        // Counts of 100 or more show "=)" instead of the number; zero or less hides the badge.
        binding.textViewBadge.text = if (count < 100) count.toString() else "=)"
    }

    /**
     * The adapter is built here rather than in onViewCreated, so it keeps its items when the view
     * is recreated; onDestroyView only detaches it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        itemAdapter = ItemAdapter()
        itemAdapter.wrap().apply {
            // Returning false leaves whole-item clicks unconsumed; only the button hooks below
            // act.
            onClickListener = { _, _, _, _ ->
                false
            }
            addEventHook(object : ClickEventHook<CardItem>() {
                override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
                    viewHolder.itemView.findViewById(R.id.buttonInfo)

                override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<CardItem>, item: CardItem) {
                    presenter.openActivity(item)
                }
            })
            addEventHook(object : ClickEventHook<WelcomeItem>() {
                override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
                    viewHolder.itemView.findViewById(R.id.buttonWelcome)

                override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<WelcomeItem>, item: WelcomeItem) {
                    presenter.onWelcomeItemClicked(item)
                }
            })
            addEventHook(object : ClickEventHook<CardItem>() {
                override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
                    viewHolder.itemView.findViewById(R.id.buttonShare)

                override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<CardItem>, item: CardItem) {
                    presenter.shareActivity(item)
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.actionbarLayout.applySystemInsetsPadding(bottom = true)
        binding.headerContainer.applySystemInsetsPadding(top = true)

        binding.errorZeroView.setButtonText(R.string.refresh)
        binding.errorZeroView.onButtonClick = {
            presenter.refreshCardStack()
        }

        binding.emptyZeroView.onButtonClick = {
            presenter.refreshCardStack()
        }

        binding.filterPlanButton.setOnClickListener {
            presenter.openFilters()
        }

        binding.buttonProfile.setOnClickListener {
            presenter.openProfile()
        }

        binding.buttonMyActivities.setOnClickListener {
            presenter.openMyActivities()
        }

        binding.buttonSkills.setOnClickListener {
            presenter.openSkills()
        }

        binding.findSkillButton.setOnClickListener {
            presenter.findSkill()
        }

        binding.buttonWatchAds.setOnClickListener {
            presenter.watchAds()
        }

        binding.buttonCloseAdsBanner.setOnClickListener {
            presenter.closeAdsBanner()
        }

        // Starts a purchase only when skuDetails is non-null.
        binding.buttonDisableAds.setOnClickListener {
            skuDetails?.let { buyAdsRemoval(it) }
        }

        // The same instance is kept in cardStackLayoutManager for the listener and helpers.
        binding.cardStackView.layoutManager = createCardStackLayoutManager().also {
            cardStackLayoutManager = it
        }
        binding.cardStackView.adapter = itemAdapter.fastAdapter
        binding.cardStackView.itemAnimator = null

        // The skeleton shows as soon as the view exists and stays until a card appears or loading
        // ends with no items.
        val skeleton = ViewSkeletonScreen.Builder(binding.shimmerContainer)
            .load(R.layout.skeleton_card)
            .color(R.color.color_shimmer_white)
            .show()
        shimmerRunning = true
        shimmer = skeleton

        alignCardStack()
    }

    /**
     * Null shows the plain label; otherwise the label is followed by the price, formatted in the
     * default locale.
     */
    override fun updateBilling(sku: SkuDetails?) {
        when {
            sku == null -> binding.buttonDisableAds.setText(R.string.disable_ads)
            else -> binding.buttonDisableAds.text = String.format(Locale.getDefault(), "%s %s", getString(R.string.disable_ads_for), sku.price)
        }
    }

    /**
     * Stops the timer and pending posts that would touch the binding, drops the skeleton that
     * holds the old view, and detaches the adapter before super.
     */
    override fun onDestroyView() {
        stopCountdown()

        errorHandler.removeCallbacksAndMessages(null)
        shimmerHandler.removeCallbacksAndMessages(null)

        shimmer = null

        binding.cardStackView.adapter = null

        super.onDestroyView()
    }

    /**
     * The countdown is not restarted here; only startCountdown starts it again.
     */
    override fun onPause() {
        stopCountdown()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        if (binding.layoutAdsBanner.isVisible) {
            presenter.onAdsBannerVisible()
        }
    }

    override fun showMatchCelebrity(matchCelebrity: MatchCelebrity) {
        binding.matchCelebrityView.setMatchCelebrity(matchCelebrity)
        binding.matchCelebrityView.setOnClickListener {
            presenter.openMatchCelebrity(matchCelebrity)
        }
    }

    override fun setEmptyVisible(visible: Boolean) {
        binding.emptyZeroView.showIf { visible }
    }

    override fun setFiltersCount(count: Int) {
        binding.filterBadge.showIf { count > 0 }
    }

    /**
     * Unlike setLoading, this shows at once. It hides only when the adapter has no items; with
     * items present, onCardAppeared hides the skeleton.
     */
    override fun setLoadingState(loading: Boolean) {
        when {
            loading && !shimmerRunning -> {
                shimmer?.show()
                shimmerRunning = true
            }

            !loading && shimmerRunning && itemAdapter.adapterItemCount == 0 -> {
                shimmer?.hide()
                shimmerRunning = false
            }
        }
    }

    /**
     * Posted rewind brings back the last swiped card.
     */
    override fun rewound() {
        binding.cardStackView.post {
            binding.cardStackView.rewind()
        }
    }

    /**
     * Clearing pending hides means a hideError issued just before cannot take down this error.
     */
    private fun showError(msg: String, hint: String, @DrawableRes image: Int) {
        binding.errorZeroView.setTitle(msg)
        binding.errorZeroView.setHint(hint)
        binding.errorZeroView.setImage(image)
        binding.errorZeroView.setShown(true)
        errorHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Example: a height of 1003 px with an 8 px grid gives 3 px bottom padding, leaving 1000 px.
     */
    private fun alignCardStack() {
        val cardStackView: View? = binding.cardStackView
        val gridSize = resources.getDimensionPixelSize(R.dimen.baseline_grid)
        cardStackView?.post {
            // Keeps the stack height a multiple of the baseline grid
            cardStackView.setPadding(
                cardStackView.paddingLeft,
                cardStackView.paddingTop,
                cardStackView.paddingRight,
                cardStackView.height % gridSize
            )
        }
    }

    /**
     * Reports the button event, then starts the purchase; the completion callback reports a
     * separate event.
     */
    fun buyAdsRemoval(details: SkuDetails) {
        analytics.report(MetricaEvent.BUY_DISABLE_ADS_MAIN_BUTTON)

        billingViewModel.buy(requireActivity(), details, ::productBillingCompleted)
    }

    private fun productBillingCompleted() {
        analytics.report(MetricaEvent.BUY_DISABLE_ADS)
    }

    /**
     * For the last value, index + 1 equals size and the modulo wraps to the first; a theme not in
     * the list gives index -1 and so also the first.
     */
    private fun nextTheme(theme: Theme): Theme =
        Theme.values()[(Theme.values().indexOf(theme) + 1) % Theme.values().size]

    /**
     * Items match by identifier and are unchanged when equal; the null payload makes a changed
     * item rebind fully.
     */
    private val itemDiffCallback = object : DiffCallback<GenericItem> {
        override fun areItemsTheSame(oldItem: GenericItem, newItem: GenericItem): Boolean =
            oldItem.identifier == newItem.identifier

        override fun areContentsTheSame(oldItem: GenericItem, newItem: GenericItem): Boolean =
            oldItem == newItem

        override fun getChangePayload(
            oldItem: GenericItem,
            oldItemPosition: Int,
            newItem: GenericItem,
            newItemPosition: Int
        ): Any? = null
    }

    companion object {
        /**
         * Both delays are in milliseconds; QUEUE_LIMIT counts adapter items.
         */
        private const val SHIMMER_DELAY = 700L
        private const val HIDE_ERROR_DELAY = 700L
        private const val QUEUE_LIMIT = 5
    }

    /**
     * The listener is attached here. Bottom is left out of the directions, which is what makes
     * downward drags cancel and switch the theme; a swipe counts once it passes 20 percent.
     */
    private fun createCardStackLayoutManager(): CardStackLayoutManager {
        return CardStackLayoutManager(requireContext(), cardSwipeListener).apply {
            setStackFrom(StackFrom.Bottom)
            setOverlayInterpolator(AccelerateInterpolator(0.15f))
            setMaxDegree(50f)
            setDirections(listOf(Direction.Left, Direction.Right, Direction.Top))
            setVisibleCount(4)
            setSwipeThreshold(0.20f)
        }
    }

    // Fades the cards below the top one by their depth in the stack
    private fun updateCardAlpha(ratio: Float = 0f) {
        // Depth 0 is the top card, and each entry gives the alpha at rest and at a full drag;
        // depth 3 and deeper use 0 to 0.20.
        val alphaRange = mapOf(
            0 to (1.0f to 1.0f),
            1 to (0.75f to 1.0f),
            2 to (0.20f to 0.75f)
        )

        if (cardStackLayoutManager.childCount > 0) {
            (0 until cardStackLayoutManager.childCount).forEach { depth ->
                val index = cardStackLayoutManager.childCount - 1 - depth

                val alpha = alphaRange[depth] ?: (0f to 0.20f)

                cardStackLayoutManager.getChildAt(index)
                    ?.apply {
                        // Example: depth 1 at ratio 0.5, interpolated to 0.5, gives 0.75 + 0.25 ×
                        // 0.5 = 0.875. At ratio 1 each card reaches the alpha of the level above
                        // it.
                        this.alpha = alpha.first + (alpha.second - alpha.first) *
                                AccelerateDecelerateInterpolator().getInterpolation(ratio)
                    }
            }
        }
    }

    /**
     * A paid top card cannot be swiped up, so it cannot be added as a task; a non-card item, a
     * missing one or a null isPaid keeps all three directions.
     */
    private fun updateSwipeDirections() {
        val item = itemAdapter.adapterItems.getOrNull(
            cardStackLayoutManager.topPosition
        ) as? CardItem

        cardStackLayoutManager.setDirections(
            when (item?.activity?.isPaid) {
                true -> listOf(Direction.Left, Direction.Right)
                else -> listOf(Direction.Left, Direction.Right, Direction.Top)
            }
        )
    }

    /**
     * Cancels any running timer so only one counts. The first tick runs at once, then every 1000
     * ms on the Timer's own thread.
     */
    override fun startCountdown(endTime: Long) {
        timerHandler.removeCallbacksAndMessages(null)

        timer?.cancel()

        timer = Timer().apply {
            scheduleAtFixedRate(CountdownTask(endTime, this@MainFragment), 0, 1000)
        }
    }

    /**
     * Digits 0 to 3 go to the minute-tens, minute-ones, second-tens and second-ones views. At zero
     * the timer is cancelled so later ticks stop, and the presenter is told.
     */
    fun showCountdown(digits: List<Long>, timeLeft: Long) {
        listOf(
            binding.textViewTimerMinute1,
            binding.textViewTimerMinute2,
            binding.textViewTimerSecond1,
            binding.textViewTimerSecond2
        ).forEachIndexed { index, view ->
            view.text = digits[index].toString()
        }

        if (timeLeft == 0L) {
            stopCountdown()
            presenter.onCountdownFinished()
        }
    }

    /**
     * Can be called when no timer is running.
     */
    fun stopCountdown() {
        timer?.cancel()
        timer = null
        timerHandler.removeCallbacksAndMessages(null)
    }

    /**
     * The banner and the card stack are never shown together.
     */
    fun updateAdsVisibility() {
        binding.layoutAdsBanner.setVisible(adsBannerVisible)
        binding.cardStackView.setVisible(!adsBannerVisible)
    }

}
