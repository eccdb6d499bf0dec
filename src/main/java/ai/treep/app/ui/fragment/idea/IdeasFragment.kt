/*
 * Shows a swipeable stack of idea, help and ad cards, with search, type tabs, loading skeletons
 * and empty or error states. The Moxy presenter drives it through the IdeasView methods:
 * populateItems fills the shared itemAdapter, and the show* methods switch the skeleton, empty and
 * error views. The anonymous CardStackListener reacts to swipes. It logs analytics, removes the
 * swiped item from the presenter's paginator and asks for the next page when few items remain.
 * Theme, color and subscription changes reach cards that are already bound as partial payload
 * updates, not full rebinds. The adapter is built in onCreate and outlives the view, while the
 * layout manager and skeleton are rebuilt for each view in onViewCreated.
 */
package ai.treep.app.ui.fragment.idea

import ads.DisposableAd

import ai.treep.R
import ai.treep.app.presentation.idea.IdeasPresenter
import ai.treep.app.ui.view.IdeaBarView
import ai.treep.databinding.FragmentIdeasBinding
import ai.treep.domain.global.model.Pref
import ai.treep.domain.model.Idea
import ai.treep.domain.model.Profile
import ai.treep.domain.model.type.ColorType
import ai.treep.domain.model.type.DrawableBackgroundType
import ai.treep.domain.model.type.ErrorZeroType
import ai.treep.domain.model.type.IdeaType
import ai.treep.domain.model.type.ThemeType

import app.metrics.AnalyticsEvent

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import billing.BillingManager as ApiService

import app.base.BaseFragment

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom

import app.dialog.AlertDialogAction
import app.dialog.AlertButtonOrientation
import app.dialog.showOptionDialog

import app.events.AppEvent

import app.ideas.actions.DisableAdsLabelClickListener as AdClickHook
import app.ideas.actions.IdeasAuthorClickHandler as AuthorClickHook
import app.ideas.actions.IdeaItemClickHandler as CardClickListener
import app.ideas.actions.IdeaHashtagTouchListener as CategoryClickHook
import app.ideas.actions.IdeaMessageClickHandler as CommentClickHook
import app.ideas.actions.IdeasMenuClickListener as FavoriteClickHook
import app.ideas.actions.IdeaDiffCallback
import app.ideas.actions.IdeasLikeClickListener
import app.ideas.actions.IdeasRetryClickHandler
import app.ideas.actions.SecondaryRetryClickHandler
import app.ideas.actions.IdeaUserClickListener as ImageClickHook
import app.ideas.actions.IdeaLocationClickListener as LocationClickHook
import app.ideas.actions.IdeasMenuOpenHandler as MenuClickHook
import app.ideas.actions.IdeaShareClickHandler as ShareClickHook

import app.cards.AdsCardItem as AdCardItem
import app.cards.IdeaCardItem
import app.cards.HelpCardItem as OnboardingCardItem

import moxy.presenter.InjectPresenter
import moxy.viewstate.strategy.alias.AddToEndSingle

import org.koin.android.ext.android.inject
import pro.obnenor.lib.utils.common.applyInsets

import payload.ColorRewindPayload as CardStatePayload
import payload.ColorHolder as ColorPayload
import payload.ThemeHolder as ThemePayload

import app.idea.callbacks.IdeasView

import pro.obnenor.lib.utils.common.ViewInsetsUtils

import com.ethanhua.skeleton.ViewSkeletonScreen as SkeletonScreen

import style.hide
import style.setImageTint
import style.setTextColorRes
import style.show

/**
 * Acts as the IdeasView for the presenter, and the click hooks built in onCreate receive this
 * instance.
 */
class IdeasFragment : BaseFragment(R.layout.fragment_ideas), IdeasView {

    /**
     * Injected by Moxy, which routes the view calls below through its view state.
     */
    @InjectPresenter
    lateinit var presenter: IdeasPresenter

    /**
     * Binds to the already inflated fragment_ideas layout, so it is only usable between
     * onViewCreated and onDestroyView.
     */
    val binding: FragmentIdeasBinding by viewBinding(CreateMethod.BIND)

    /**
     * Starts true and is only exposed through getEnabledFlag.
     */
    private var enabledFlag: Boolean? = true
    /**
     * Koin resolves this lazily on first access.
     */
    val lazyApi: ApiService by inject()

    /**
     * Two handlers are kept so the error hide and the delayed skeleton show can be cancelled
     * separately with removeCallbacksAndMessages(null).
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val delayHandler = Handler(Looper.getMainLooper())
    /**
     * Cleared in onDestroyView, which is why every use goes through a safe call.
     */
    private var shimmerController: SkeletonScreen? = null
    /**
     * When non-zero, onResume treats it as a millisecond timestamp and credits lastIdea with a
     * share once the gap passes refreshIntervalSeconds.
     */
    @JvmField var pausedAt: Long = 0
    @JvmField var lastIdea: Idea? = null
    /**
     * Set through setShareDelay; the default 10 gives a 10000 ms threshold in onResume.
     */
    private var refreshIntervalSeconds: Int = 10
    /**
     * Counts swipes on non-null items for this fragment instance and is never reset here; it
     * drives the widget dialog and the favorite-button hint.
     */
    private var onboardingSwipeCount: Int = 0
    /**
     * Selected tab position, also written to the saved state under PARAM_POSITION and reselected
     * after clearing a search.
     */
    @JvmField var ideaTypeCode: Int = 0
    /**
     * A null or empty value means no active search, and only then is CARD_ENDED logged.
     */
    private var searchQuery: String? = ""
    /**
     * Adapter position reported by the last onCardAppeared, used to locate the card's view holder
     * for the favorite hint.
     */
    private var topCardPosition: Int = 0

    /**
     * Set to true by the search controls; when true, showEmptyView uses the finished or not-found
     * texts.
     */
    @JvmField var isFinished: Boolean = false
    /**
     * Copied into new card items and pushed to bound ones through updateLastItemToggler.
     */
    private var hasSubscription: Boolean = false

    /**
     * Tracks whether the skeleton is considered visible, so repeated show or hide requests are
     * ignored.
     */
    private var isLoading: Boolean = false
    @JvmField var profile: Profile? = null

    /**
     * Created in onCreate and reused across view recreations.
     */
    lateinit var itemAdapter: ItemAdapter<GenericItem>
    /**
     * Replaced on every onViewCreated, so methods using it need a created view.
     */
    private lateinit var cardStackLayoutManager: CardStackLayoutManager

    /**
     * The ThemePayload lets each bound card restyle in place instead of rebinding fully; the
     * header and zero views are then recolored directly.
     */
    override fun onThemeChanged(theme: ThemeType) {
        super.onThemeChanged(theme)
        val payload = ThemePayload(theme)
        itemAdapter.fastAdapter?.notifyAdapterItemRangeChanged(0, itemAdapter.adapterItemCount, payload)
        binding.run {
            rootLayout.setBackgroundResource(theme.bgMain2)
            logoImageView.setImageTint(theme.txtMainInverted1)
            switchActivityView.setColor(theme)
            searchButton.setImageTint(theme.icMainInverted)
            searchClearButton.setImageTint(theme.icMainInverted)
            searchTextView.setTextColorRes(theme.txtMainInverted1)
            emptyZeroView.setTheme(theme)
            emptyZeroView.setImageRes(theme.placeholderEmptyCard)
            errorZeroView.setTheme(theme)
        }
    }

    /**
     * Rebinds four positions starting at the top card, matching setVisibleCount(4); for example,
     * topPosition 7 refreshes positions 7 to 10. No payload is passed, so these are full rebinds.
     */
    override fun updateTopCards() {
        itemAdapter.fastAdapter?.notifyAdapterItemRangeChanged(cardStackLayoutManager.topPosition, 4)
    }

    /**
     * Two payload passes follow: a CardStatePayload with code 2 built from the fragment's
     * colorType field, then a ColorPayload carrying the color passed in.
     */
    override fun onColorChanged(color: ColorType) {
        binding.run {
            emptyZeroView.setColor(color)
            errorZeroView.setColor(color)
        }
        val statePayload = CardStatePayload(colorType, null, 2)
        itemAdapter.fastAdapter?.notifyAdapterItemRangeChanged(0, itemAdapter.adapterItemCount, statePayload)
        val colorPayload = ColorPayload(color)
        itemAdapter.fastAdapter?.notifyAdapterItemRangeChanged(0, itemAdapter.adapterItemCount, colorPayload)
    }

    override fun onDrawableBackgroundChanged(drawableBackground: DrawableBackgroundType) {
        super.onDrawableBackgroundChanged(drawableBackground)
        // Uses the light resource only for ThemeType.LIGHT and the dark resource for every other
        // theme.
        binding.backgroundImageView.setImageResource(if (ThemeType.LIGHT == themeType) drawableBackground.defaultRes else drawableBackground.defaultDarkRes)
    }

    /**
     * Each item is stamped with the current color, theme and subscription state before reaching
     * the adapter, so the first bind already uses the current style.
     */
    override fun populateItems(data: List<GenericItem>) {
        binding.cardStackView.show()

        data.filterIsInstance<IdeaCardItem>().forEach {
            it.colorType = colorType
            it.rewound = hasSubscription
            it.themeType = themeType
        }

        data.filterIsInstance<OnboardingCardItem>().forEach {
            it.colorType = colorType
            it.themeType = themeType
        }

        data.filterIsInstance<AdCardItem>().forEach {
            it.colorType = colorType
            it.rewoundVisible = hasSubscription
            it.themeType = themeType
        }

        // An empty adapter takes the list directly. Later lists are diffed with IdeaDiffCallback
        // and detectMoves set to false, so cards already on screen keep their views.
        if (itemAdapter.adapterItemCount == 0) {
            itemAdapter.set(data)
        } else {
            FastAdapterDiffUtil.set(itemAdapter, data, IdeaDiffCallback(), false)
        }

        // Posted because the child views only exist after the next layout pass, and
        // updateCardAlpha works on those children.
        binding.cardStackView.post {
            updateCardAlpha()
        }

        // Swiping down becomes possible once items arrive, since onViewCreated allows only left,
        // right and up.
        updateSwipeDirections()
    }

    /**
     * When isFinished is false only the action label changes, and the title and description keep
     * whatever was set before.
     */
    override fun showEmptyView(show: Boolean, isSearch: Boolean) {
        binding.run {
            emptyZeroView.isVisible = show
            when {
                isFinished -> {
                    if (isSearch) {
                        emptyZeroView.setTitleRes(R.string.uuups_cards_not_search_title)
                        emptyZeroView.setDescriptionRes(R.string.uuups_cards_not_search_description)
                        emptyZeroView.setActionTextRes(R.string.try_again)
                    } else {
                        emptyZeroView.setTitleRes(R.string.uuups_cards_finished)
                        emptyZeroView.setDescriptionRes(R.string.uuups_cards_finished_hint)
                        emptyZeroView.setActionTextRes(R.string.show_again)
                    }
                }
                else -> {
                    emptyZeroView.setActionTextRes(R.string.refresh)
                }
            }

            if (show && searchQuery.isNullOrEmpty()) {
                analytics.logEvent(
                    AnalyticsEvent.CARD_ENDED,
                    "alg" to IdeaType.getByCodeOrDefault(ideaTypeCode)
                )
            }
        }
    }

    /**
     * Showing the skeleton is skipped while already loading. Hiding it happens here only when the
     * adapter is empty; otherwise onCardAppeared hides it. For example, a hide request with three
     * items loaded does nothing.
     */
    override fun showEmptyProgress(show: Boolean) {
        when {
            show && !isLoading -> {
                shimmerController?.show()
                isLoading = true
            }
            !show && isLoading && itemAdapter.adapterItemCount == 0 -> {
                shimmerController?.hide()
                isLoading = false
            }
        }
    }

    /**
     * AddToEndSingle keeps only the latest call of this command in the Moxy view state for replay.
     */
    @AddToEndSingle
    override fun showErrorView(show: Boolean, title: String?, message: String?) {
        super.showErrorView(show, title, message)
    }

    override fun showPageProgress(show: Boolean) {
        // Resetting this to false lets maybeLoadMore request another page.
        stackListener.loadRequested = show
    }

    override fun showError(msg: String, hint: String, type: ErrorZeroType) {
        val errorView = binding.errorZeroView
        errorView.setTitle(msg)
        errorView.setDescription(hint)
        // The icon variant depends on whether the current theme is LIGHT.
        binding.errorZeroView.setImageRes(type.getIconRes(ThemeType.LIGHT == themeType))
        errorView.show(false)
        // Drops any hide still pending from clearError, so an error shown just after a clear stays
        // visible.
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * The hide runs after 700 ms. Earlier pending hides are cancelled first, so repeated calls
     * leave a single one queued.
     */
    override fun clearError() {
        mainHandler.removeCallbacksAndMessages(null)
        mainHandler.postDelayed({
            binding.errorZeroView.hide(false)
        }, 700)
    }

    private fun updateCardStackPadding() {
        val list: View? = binding.cardStackView
        // Only the top padding changes; the bottom padding keeps its current value.
        val extraSpaceTop = resources.getDimensionPixelSize(R.dimen.baseline_grid_big)
        // This is posted so the padding is read and applied after the view is laid out. Each call
        // sets the top padding to extraSpaceTop.
        list?.post {
            list.setPadding(0, extraSpaceTop, 0, list.paddingBottom)
        }
    }

    /**
     * Sets each visible card's alpha from its depth under the top card, blended by drag progress.
     * At progress 0.5 the interpolator yields 0.5, so depth 1 gets 0.75 + 0.25 * 0.5 = 0.875 and
     * depth 3 or more gets 0.1. At rest, depths 1 and 2 show at 0.75 and 0.5.
     */
    private fun updateCardAlpha(progress: Float = 0f) {
        // Alpha range (start to end) by depth from the top card
        val outerAlphaMap = mapOf(
            0 to (1.0f to 1.0f),
            1 to (0.75f to 1.0f),
            2 to (0.5f to 0.75f),
        )

        val mAlphaInterpolator = AccelerateDecelerateInterpolator()

        for (i in 0 until cardStackLayoutManager.childCount) {
            // Children are walked from the last one backwards, so i counts depth with the last
            // child as depth 0.
            val currentPos = cardStackLayoutManager.childCount - 1 - i
            val currentTopView = cardStackLayoutManager.getChildAt(currentPos)

            if (currentTopView != null) {
                // Cards below depth 2 fall back to the range 0.0 to 0.2.
                val sAlpha = outerAlphaMap[i] ?: (0.0f to 0.2f)

                currentTopView.alpha =
                    sAlpha.first + (sAlpha.second - sAlpha.first) * mAlphaInterpolator.getInterpolation(progress)
            }
        }
    }

    /**
     * Adds Bottom to the three directions set in onViewCreated, and is reapplied after every
     * populate and swipe.
     */
    private fun updateSwipeDirections() {
        cardStackLayoutManager.setDirections(
            listOf(
                Direction.Left,
                Direction.Right,
                Direction.Top,
                Direction.Bottom,
            )
        )
    }

    /**
     * Receives all card stack callbacks; loadRequested stops page requests from repeating until
     * showPageProgress(false) clears it.
     */
    private val stackListener = object : CardStackListener {
        var loadRequested: Boolean = false


        // The layout manager has already advanced topPosition when this runs, so topPosition - 1
        // is the swiped card; with topPosition 3 the item at index 2 is read.
        override fun onCardSwiped(direction: Direction?) {
            val item = itemAdapter.adapterItems.getOrNull(
                cardStackLayoutManager.topPosition - 1
            )

            if (item != null) {
                // A real swipe resets the presenter's retry counter.
                presenter.retryCount = 0

                when (item) {
                    is IdeaCardItem -> {
                        presenter.run {
                            analytics.logEvent(
                                AnalyticsEvent.CARD_SWIPE,
                                "ideaId" to item.idea.id,
                                "direction" to direction?.name,
                                "geo" to (item.idea.location != null),
                                "alg" to currentIdeaType.name,
                            )

                            markIdeaSeen(item.idea.id)
                            // Removing the item from the paginator's cached data keeps it out of
                            // later pages built from that cache.
                            getPaginator(currentIdeaType)?.removeFirst { it == item }
                            onCardChanged(item, true)
                        }
                    }

                    is OnboardingCardItem -> {
                        presenter.run {
                            analytics.logEvent(
                                AnalyticsEvent.SHOW_CARD_ONBOARDING,
                                "direction" to direction?.name
                            )

                            onCardChanged(null, true)
                            getPaginator(currentIdeaType)?.removeFirst { it == item }

                            // Only the help card flagged last stores Pref.OnboardingCardShowed.
                            if (item.help.last) {
                                setPreferenceUseCase.invoke(
                                    Pref.OnboardingCardShowed,
                                    true
                                ).subscribe().unsubscribeOnDestroy()
                            }
                        }
                    }

                    is AdCardItem -> {
                        presenter.run {
                            onCardChanged(null, true)
                            getPaginator(currentIdeaType)?.removeFirst { it == item }
                        }
                        val ad = item.source
                        // An ad that implements DisposableAd is destroyed once its card is swiped
                        // away.
                        if (ad is DisposableAd) {
                            ad.destroy()
                        }
                    }
                }

                onboardingSwipeCount++
                // The widget is offered on the 20th swipe; from the 5th on, the favorite button is pointed out
                when {
                    // An exact match means the widget dialog is tried once per fragment instance;
                    // the when picks this branch first, so the hint below is skipped on the 20th
                    // swipe.
                    onboardingSwipeCount == 20 -> {
                        presenter.tryShowWidgetDialog()
                    }
                    // The hint position is approximated by adding the x and y offsets of the
                    // content layout and the idea bar, plus only the x of the favorite button.
                    onboardingSwipeCount >= 5 -> {
                        // Location of likes
                        val cardViewHolder =
                            binding.cardStackView.findViewHolderForAdapterPosition(topCardPosition)
                        cardViewHolder?.let {
                            var x = 0f
                            var y = 0f
                            it.itemView.findViewById<ConstraintLayout>(R.id.content)?.let { content ->
                                x += content.x
                                y += content.y
                            }
                            it.itemView.findViewById<IdeaBarView>(R.id.idea_bar_view)?.let { ideaBar ->
                                x += ideaBar.x
                                y += ideaBar.y

                                ideaBar.getFavoriteButtonView()?.let { fav ->
                                    x += fav.x
                                }
                            }
                            // After the swipe, topPosition points at the new top card, whose
                            // favorite count goes into the Swipe event.
                            val topItem = itemAdapter.adapterItems.getOrNull(
                                cardStackLayoutManager.topPosition
                            )
                            if (topItem is IdeaCardItem) {
                                presenter.eventDispatcher.dispatch(
                                    AppEvent.Swipe(
                                        x,
                                        y,
                                        topItem.idea.favoriteCount
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // Directions are reapplied and paging is checked whether or not an item was found.
            updateSwipeDirections()

            maybeLoadMore()
        }

        override fun onCardDragging(direction: Direction?, ratio: Float) {
            // The drag ratio becomes the alpha blend progress, so lower cards brighten as the top
            // one leaves.
            updateCardAlpha(ratio)
        }

        override fun onCardCanceled() {
            // A cancelled swipe puts every card back at its resting alpha.
            updateCardAlpha()
        }

        // A visible card means data has arrived, so the pending delayed skeleton show is cancelled
        // and the skeleton hidden.
        override fun onCardAppeared(view: View?, position: Int) {
            updateCardAlpha()
            topCardPosition = position
            delayHandler.removeCallbacksAndMessages(null)
            shimmerController?.hide()
            isLoading = false
            maybeLoadMore()
        }

        override fun onCardDisappeared(view: View?, position: Int) {

        }

        override fun onCardRewound() {


        }

        // Requests the next page once few cards are left
        fun maybeLoadMore() {
            // Uses the total adapter count: 5 items trigger a request, while 6 do not.
            val count = itemAdapter.adapterItemCount

            if (count in 0..5 && !loadRequested) {
                loadRequested = true

                // Posted so loadMore runs after the current listener callback has returned.
                binding.cardStackView.post { presenter.loadMore() }
            }
        }
    }


    /**
     * Logs the dialog event, then shows a dialog whose single button stores
     * Pref.OnboardingWidgetShowed and dismisses it.
     */
    override fun loadWidgetOnboarding() {
        analytics.logEvent(
            AnalyticsEvent.ADD_WIDGET_DIALOG
        )
        val context = requireContext()
        val title = getString(R.string.show_dialog_widget_title)
        val description = getString(R.string.show_dialog_widget_description)
        val buttonText = getString(R.string.accessibly_2)
        val buttons = listOf(
            AlertDialogAction(
                buttonText,
                null, null, false, null,
            { dialog: AlertDialog ->
                presenter.run {
                    setPreferenceUseCase.invoke(
                        Pref.OnboardingWidgetShowed,
                        true
                    ).observeOn(schedulersProvider.ui()).subscribe().unsubscribeOnDestroy()
                }
                dialog.dismiss()
            }, 0)
        )
        context.showOptionDialog(
            AlertButtonOrientation.ALERT_VERTICAL,
            title,
            description,
            false,
            icon = R.drawable.ill_cool_man,
            actions = buttons,
            colorType = colorType,
            themeType = themeType,
        )
    }

    /**
     * The adapter and its hooks are built once per fragment, so click handling survives view
     * recreation; each hook receives this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        itemAdapter = ItemAdapter()
        FastAdapter.with(itemAdapter).apply {
            onClickListener = CardClickListener(
                this@IdeasFragment
            )
            addEventHook(FavoriteClickHook(this@IdeasFragment))
            addEventHook(ShareClickHook(this@IdeasFragment))
            addEventHook(CommentClickHook(this@IdeasFragment))
            addEventHook(AuthorClickHook(this@IdeasFragment))
            addEventHook(MenuClickHook(this@IdeasFragment))
            addEventHook(ImageClickHook(this@IdeasFragment))
            addEventHook(LocationClickHook(this@IdeasFragment))
            addEventHook(CategoryClickHook(this@IdeasFragment))
            addEventHook(AdClickHook(this@IdeasFragment))
            addEventHook(IdeasLikeClickListener(this@IdeasFragment))
            addEventHook(IdeasRetryClickHandler(this@IdeasFragment))
            addEventHook(SecondaryRetryClickHandler(this@IdeasFragment))
        }
    }

    /**
     * A share is credited only when pausedAt is set and the pause lasted longer than the interval.
     * With 10 seconds, returning after 12 s credits it, while returning after 8 s does nothing and
     * leaves pausedAt set.
     */
    override fun onResume() {
        super.onResume()
        if (pausedAt != 0L && System.currentTimeMillis() - pausedAt > refreshIntervalSeconds * 1000) {
            // Cleared first so the same pause is credited only once.
            pausedAt = 0L
            lastIdea?.let { idea ->
                presenter.run {
                    val id = idea.id
                    getPaginator(currentIdeaType)?.currentData
                        ?.filterIsInstance<IdeaCardItem>()
                        ?.filter { it.idea.id == id }
                        ?.forEach {
                            // Cached cards for the idea are bumped locally so the top cards show
                            // the new count before the server answers.
                            it.idea.sharingCount += 1
                        }

                    viewState.updateTopCards()
                    ideaUseCase.shareIdea(idea.id)
                        .observeOn(schedulersProvider.ui())
                        .subscribe({
                            onIdeaShared(idea)
                        }, {
                        })
                        .unsubscribeOnDestroy()

                    analytics.logEvent(
                        AnalyticsEvent.IDEA_SHARE,
                        "ideaId" to idea.id
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * A new layout manager is attached to each new view, while the adapter built in onCreate is
     * reused.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.headerContainer.applyInsets(top = true)


        binding.cardStackView.apply {
            cardStackLayoutManager =
                CardStackLayoutManager(requireContext(), stackListener).apply {
                    setStackFrom(StackFrom.Bottom)
                    setDirections(
                        listOf(
                            Direction.Left,
                            Direction.Right,
                            Direction.Top,
                        )
                    )
                    // A drag beyond 20 percent of the card counts as a swipe, and four cards are
                    // laid out at once.
                    setSwipeThreshold(0.2f)
                    setMaxDegree(50f)
                    setOverlayInterpolator(AccelerateInterpolator(0.15f))
                    setVisibleCount(4)
                }

            layoutManager = cardStackLayoutManager
            adapter = itemAdapter.fastAdapter
            // Item animations are off, so adapter diffs apply without RecyclerView animations on
            // top of the stack's own.
            itemAnimator = null
        }
        updateCardStackPadding()

        // Tab changes update ideaTypeCode before the presenter switches the feed.
        binding.switchActivityView.setOnSwitchListener { position ->
            ideaTypeCode = position
            presenter.selectIdeaType(position)
        }

        // Opening the search marks the feed finished, as IdeasClickListener did, so that a search
        // with no result shows its empty view's "not found".
        binding.searchButton.setOnClickListener {
            isFinished = true
            presenter.openSearch(searchQuery)
        }

        binding.searchTextView.setOnClickListener {
            isFinished = true
            presenter.openSearch(searchQuery)
        }

        binding.searchClearButton.setOnClickListener {
            // Passing null takes searchData's reset branch, which restores the tabs and reselects
            // ideaTypeCode.
            searchData(null)
        }

        binding.errorZeroView.run {
            setActionTextRes(R.string.refresh)
            actionCallback = {
                presenter.refresh()
            }
        }

        binding.emptyZeroView.actionCallback = {
            presenter.refresh()
        }

        // Skeleton cards shown while loading
        val skeletonLayout = if (themeType == ThemeType.LIGHT) {
            R.layout.skeleton_card_light
        } else {
            R.layout.skeleton_card_dark
        }
        val skeletonBuilder = SkeletonScreen.Builder(binding.cardStackSkeletonView)
        skeletonBuilder.load(skeletonLayout)
        skeletonBuilder.color(themeType.shimmer)
        val skeleton = skeletonBuilder.show()
        // Marked as loading so an immediate showEmptyProgress(true) does not show the skeleton
        // again.
        isLoading = true
        shimmerController = skeleton

        // Restore the search query or the selected idea type
        if (arguments?.getString(PARAM_SEARCH, null) != null && arguments?.getString(
                PARAM_SEARCH, null
            ) != ""
        ) {
            searchData(
                arguments?.getString(
                    PARAM_SEARCH, null
                )
            )
        } else {
            arguments?.getInt(PARAM_POSITION)?.run {
                binding.switchActivityView.selectTab(this)
            }
                ?: binding.switchActivityView.selectTab(0)
        }
    }

    /**
     * The skeleton appears only after 700 ms, so a refresh that finishes sooner does not flash it;
     * any earlier delayed show is cancelled first.
     */
    override fun showRefreshProgress(show: Boolean) {
        delayHandler.removeCallbacksAndMessages(null)
        when {
            show && !isLoading -> {
                delayHandler.postDelayed({
                    isLoading = true
                    shimmerController?.show()
                }, 700)
            }
            !show && isLoading -> {
                shimmerController?.hide()
                isLoading = false
            }
        }
    }

    /**
     * The flag is kept for later populateItems calls, and a CardStatePayload with code 1 updates
     * cards already bound. The update is posted to the list's message queue.
     */
    override fun updateLastItemToggler(isSubscribed: Boolean) {
        hasSubscription = isSubscribed

        val payload = CardStatePayload(null, isSubscribed, 1)
        binding.cardStackView.post {
            itemAdapter.fastAdapter?.notifyAdapterItemRangeChanged(0, itemAdapter.adapterItemCount, payload)
        }
    }

    /**
     * Pending callbacks are removed before the binding goes away, so none of them touches the
     * destroyed views.
     */
    override fun onDestroyView() {
        mainHandler.removeCallbacksAndMessages(null)
        delayHandler.removeCallbacksAndMessages(null)
        shimmerController = null
        // The fragment's adapter outlives the view, so the list lets go of it.
        binding.cardStackView.adapter = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            // Stores only the tab position; a search query is kept in the arguments by searchData.
            putInt(PARAM_POSITION, ideaTypeCode)
        }
    }

    override fun setShareDelay(seconds: Int) {
        // Sets the pause threshold in seconds that onResume uses before crediting a share.
        refreshIntervalSeconds = seconds
    }

    override fun populateProfile(data: Profile) {
        profile = data
    }

    override fun showData(show: Boolean) {
        // Padding is reapplied because the stack's visibility may have just changed.
        binding.cardStackView.isVisible = show
        updateCardStackPadding()
    }

    fun getEnabledFlag(): Boolean? {
        return enabledFlag
    }

    /**
     * The query is also written into the arguments, so onViewCreated can restore it when the view
     * is rebuilt; if there are no arguments, nothing is stored.
     */
    override fun searchData(query: String?) {
        binding.run {
            searchQuery = query
            arguments?.putString(PARAM_SEARCH, query)
            // A non-empty query replaces the tabs with the query text and a clear button. A null
            // or empty query restores the tabs and reselects ideaTypeCode in both the presenter
            // and the switch.
            if (query != null && query.isNotEmpty()) {
                switchActivityView.hide()

                searchTextView.show()
                searchTextView.text = query

                searchButton.hide()
                searchClearButton.show()
            } else {
                switchActivityView.show()

                searchTextView.hide()
                searchTextView.text = ""

                searchButton.show()
                searchClearButton.hide()
                presenter.selectIdeaType(ideaTypeCode)
                switchActivityView.selectTab(ideaTypeCode)
            }
        }
    }


    companion object {
        /**
         * Keys shared by the arguments and the saved state bundle.
         */
        private const val PARAM_POSITION = "PARAM_POSITION"
        private const val PARAM_SEARCH = "PARAM_SEARCH"
    }


}
