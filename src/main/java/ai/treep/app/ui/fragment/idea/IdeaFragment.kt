/*
 * Shows one idea with its comments, a swipe target for the next idea, a banner ad and a flow for
 * marking a favorite as complete. A Moxy presenter drives the screen through the IdeaView
 * callbacks: populateIdea fills the card, populateNextIdea fills the swipe target and
 * populateComments fills the list. showProgress, hideProgress, showError and hideError switch
 * between a delayed skeleton, the error view and the content. Views are wired in onViewCreated and
 * unwired in onDestroyView, while the comment adapter and ad controllers live as long as the
 * fragment and the ads are released in onDestroy. Several fields are plain JVM fields, and the
 * click, scroll and comment handlers are each given the fragment itself.
 */
package ai.treep.app.ui.fragment.idea

import ai.treep.R
import ai.treep.app.presentation.idea.IdeaPresenter
import ai.treep.app.ui.view.BalloonsView
import ai.treep.app.ui.view.IdeaBarView
import ai.treep.app.ui.view.SwipeNextElementView
import ai.treep.databinding.FragmentIdeaBinding
import ai.treep.domain.model.CommentList
import ai.treep.domain.model.Idea
import ai.treep.domain.model.Profile
import ai.treep.domain.model.type.ColorType
import ai.treep.domain.model.type.ErrorZeroType
import ai.treep.domain.model.type.ThemeType

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import app.ads.AdsSelector
import ads.admob.BannerNativeAd
import app.ads3.BannerAdController
import app.base.BaseFragment
import billing.BillingManager
import app.cards.CommentItem
import extensions.setBackgroundTintRes
import extensions.setTextColorRes
import extensions.setVisible
import extensions.show
import app.idea.callbacks.IdeaView
import app.metrics.AnalyticsEvent
import app.dialog.AlertButtonOrientation
import app.dialog.AlertDialogAction
import app.ideas.actions.CommentMenuOpenHandler
import app.util.CountTracker
import app.ideas.actions.IdeaAuthorClickHandler
import app.ideas.actions.IdeaMenuClickListener
import app.ideas.actions.IdeaScrollListener
import app.ui.widget.SpacingItemDecoration
import app.dialog.showOptionDialog
import app.utils.decodeBase64Drawable
import app.utils.getScreenLocation

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.appbar.AppBarLayout
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.squareup.picasso.Picasso

import moxy.presenter.InjectPresenter

import org.koin.android.ext.android.inject

import pro.obnenor.lib.utils.common.ViewInsetsUtils
import pro.obnenor.lib.utils.common.applyMargins

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen as RecyclerSkeletonLoader
import com.ethanhua.skeleton.ViewSkeletonScreen as SkeletonLoader

class IdeaFragment : BaseFragment(R.layout.fragment_idea), IdeaView {

    @InjectPresenter
    lateinit var presenter: IdeaPresenter

    /**
     * Only one of the two banner controllers is used: adsConfig.isExcludedCountry() selects
     * primaryAds when true and fallbackAds otherwise, and initAds and onDestroy both use that same
     * test.
     */
    private val adsConfig: AdsSelector by inject()
    val preferences: BillingManager by inject()
    private val fallbackAds: BannerNativeAd by inject()
    private val primaryAds: BannerAdController by inject()

    val binding: FragmentIdeaBinding by viewBinding()

    // Data
    private var idea: Idea? = null
    /**
     * The idea on screen, set by populateIdea; the private idea field above instead holds the next
     * idea offered by the swipe target.
     */
    @JvmField var currentIdea: Idea? = null
    @JvmField var myIdea: Boolean = false

    // Controllers
    private lateinit var commentAdapter: ItemAdapter<GenericItem>
    /**
     * Both skeletons wrap views of the current binding, so onDestroyView hides and clears them
     * before the view goes away.
     */
    private var skeletonLoader: SkeletonLoader? = null
    private var commentsSkeletonLoader: RecyclerSkeletonLoader? = null

    private val clickDebouncer: CountTracker = CountTracker(null, null, 3)

    @JvmField var profile: Profile? = null
    private var offsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null
    private var fromSource: String = ""
    /**
     * Seconds the user must be away before onResume counts a share; it stays 10 until the
     * presenter calls getShareDelay.
     */
    private var refreshIntervalSeconds: Int = 10
    private var pendingRefresh: Boolean? = true
    /**
     * Millisecond timestamp checked in onResume; 0 means nothing is pending, and onResume sets it
     * back to 0 once it counts a share.
     */
    @JvmField var pausedAt: Long = 0
    /**
     * Set through getTimeVisit and sent with the visit event in onDestroyView.
     */
    private var visitTime: Long = 0L
    @JvmField var totalComments: Int = 0
    /**
     * showProgress posts only its delayed skeleton show to this handler, which lets hideProgress
     * clear the handler's whole queue.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The comment adapter is built once per fragment rather than once per view, so its items
        // survive a view being destroyed and recreated; onViewCreated attaches it to each new
        // list.
        commentAdapter = ItemAdapter()
        val fastAdapter: FastAdapter<GenericItem> = FastAdapter.with(commentAdapter)
        // Stable ids let the list match comment rows across setNewList calls.
        fastAdapter.setHasStableIds(true)
        fastAdapter.addEventHook(CommentMenuOpenHandler(this))
        fastAdapter.addEventHook(IdeaAuthorClickHandler(this))
    }

    override fun populateNextIdea(idea: Idea?) {
        this.idea = idea

        val swipeTarget = binding.swipeNextElementView

        if (idea != null) {
            swipeTarget.show()
        } else {
            // INVISIBLE rather than GONE keeps the swipe target's space in the layout when there
            // is no next idea.
            swipeTarget.visibility = View.INVISIBLE
        }

        if (idea != null) {
            swipeTarget.setTitleText(idea.name)

            val image = idea.image
            val preview = idea.preview
            // The base64 preview decodes to the drawable used for the image; when it cannot be
            // decoded, the theme's idea placeholder is used instead.
            val errorPlaceholder = preview.decodeBase64Drawable(requireContext())
                ?: ContextCompat.getDrawable(requireContext(), themeType.placeholderIdea)
            swipeTarget.loadImage(image, errorPlaceholder)
        }
    }

    override fun onColorChanged(color: ColorType) {
        binding.disableAds.setTextColorRes(color.textActive)
        binding.buttonLink.setBackgroundTintRes(color.accentButtonSelector)
        binding.zeroView.setActionBackgroundRes(color.accentButtonSelector)
        binding.bCompleteFavorites.setBackgroundTintRes(color.accentButtonSelector)
        binding.allCommentsButton.setTextColorRes(color.textActive)
    }

    override fun populateIdea(data: Idea) {

        currentIdea = data

        // DATA
        binding.apply {

            // The swipe target's bottom margin depends on whether the idea is in favorites,
            // meaning its favorite has a uuid.
            swipeNextElementView.setMarginBottom(
                data.favorite?.uuid != null
            )

            nameTextView.text = data.name
            nameTextView.isVisible = !TextUtils.isEmpty(data.name)

            data.author?.let { author ->
                userProfileView.setLogoImageAddress(author.image, themeType.placeholderAvatar)
                userProfileView.setLoginText(author.username ?: "")
            }

            userProfileView.setGeoLocationText(data.location?.name)
            // The location line is hidden when either coordinate is exactly 0.0.
            userProfileView.geolocationTextView.setVisible(data.location?.latitude != 0.0 && data.location?.longitude != 0.0)

            descriptionTextView.text = data.description

            data.tags?.let {
                // Tags become one hashtag line; for example, ["sea", "sun"] gives "#sea #sun".
                tagTextView.text = it.joinToString(" #", "#")
            }

            descriptionTextView.isVisible = !TextUtils.isEmpty(data.description)
            buttonLink.isVisible = !data.link.isNullOrEmpty()
            buttonLink.setOnClickListener { presenter.openLink(data) }
            // Without a buttonText the link button uses the go_over string.
            buttonLink.text = data.buttonText ?: getString(R.string.go_over)

            ideaBarView.setValueColors(
                themeType.txtMainGrey1,
                IdeaBarView.LikeState.fromLiked(data.liked)
            )
            ideaBarView.setIconColors(
                themeType.icMainAdditional,
                IdeaBarView.LikeState.fromLiked(data.liked)
            )
            ideaBarView.setCommentsValue(data.commentsCount)
            ideaBarView.setLikesValue(data.likesCount)
            ideaBarView.setShareValue(data.sharingCount)
            ideaBarView.setFavoriteValue(data.favoriteCount)
            // showProgress and showError hid the bar; it comes back with the idea.
            ideaBarView.show()

            data.image?.let {
                val errorPlaceholder = data.preview.decodeBase64Drawable(requireContext())
                    ?: ContextCompat.getDrawable(requireContext(), themeType.placeholderIdea)
                // The full image loads at high priority; placeholder and error are set only when a
                // drawable was found, otherwise the request builder passes through unchanged.
                Picasso.get()
                    .load(it)
                    .priority(Picasso.Priority.HIGH)
                    .run { if (errorPlaceholder != null) placeholder(errorPlaceholder).error(errorPlaceholder) else this }
                    .into(imageView)
            }

            toolbar.actionButton.setOnClickListener(IdeaMenuClickListener(this@IdeaFragment, 0))

            actionbarLayout.setVisible(data.favorite?.uuid != null)

            // A favorite without a checked value, or no favorite at all, counts as not yet
            // completed, so the complete button is shown and enabled; showFavorites later hides
            // and disables it.
            val isNewFavorite = data.favorite?.checked == null

            bCompleteFavorites.setVisible(isNewFavorite)
            bCompleteFavorites.isEnabled = isNewFavorite

            // Completing needs confirmation: the yes action is a CompleteFavoriteAction holding
            // this same data, which calls presenter.completeFavorite and closes the dialog, while
            // no only dismisses it.
            bCompleteFavorites.setOnClickListener {
                showOptionDialog(
                    context = requireContext(),
                    orientation = AlertButtonOrientation.ALERT_HORIZONTAL,
                    title = getString(R.string.complete_idea_title),
                    description = getString(R.string.complete_idea_description),
                    buttons = listOf(
                        AlertDialogAction(getString(R.string.no), null, null, false, null, DismissDialogAction, 0),
                        AlertDialogAction(
                            getString(R.string.yes),
                            null, null, true, null,
                            CompleteFavoriteAction(this@IdeaFragment, data), 0
                        )
                    ),
                    color = colorType,
                    theme = themeType
                )
            }

            // Order matters here: a checked value gives COMPLETE even without a uuid, then a
            // missing uuid gives NONE, and any other favorite is PLANED.
            ideaBarView.setPlanState(
                when {
                    data.favorite?.checked != null -> IdeaBarView.PlanState.COMPLETE
                    data.favorite?.uuid == null -> IdeaBarView.PlanState.NONE
                    else -> IdeaBarView.PlanState.PLANED
                },
                colorType,
                themeType
            )

            ideaBarView.setLikesIcon(IdeaBarView.LikeState.fromLiked(data.liked))

            // EVENTS

            ideaBarView.setOnLikeClickListener(data) { state, v ->
                if (state == IdeaBarView.LikeState.LIKE) {
                    // Only a new like launches a balloon; an unlike just goes to the presenter.
                    presenter.like()
                    val left = v.getScreenLocation()[0]
                    // The balloon starts at the horizontal centre of the like view's top edge in
                    // screen coordinates; for example, left 100 and width 48 give x = 124.
                    val x = v.width / 2f + left
                    val y = v.getScreenLocation()[1].toFloat()
                    balloonsView.addBalloon(
                        BalloonsView.BalloonItem(
                            R.drawable.ic_like,
                            x,
                            y,
                            0.3f,
                            R.color.txt_status_dangerous_light, 0, 32
                        )
                    )
                } else {
                    presenter.unlike()
                }
            }
            ideaBarView.setOnFavoriteClickListener(data) { state, _ ->
                when (state) {
                    // Adding or removing a planned favorite goes straight to the presenter, while
                    // removing a completed one first asks for confirmation.
                    IdeaBarView.PlanState.NONE -> {
                        presenter.addFavorite()
                    }

                    IdeaBarView.PlanState.PLANED -> {
                        presenter.removeFavorite()
                    }

                    IdeaBarView.PlanState.COMPLETE -> {
                        showOptionDialog(
                            context = requireContext(),
                            orientation = AlertButtonOrientation.ALERT_HORIZONTAL,
                            title = getString(R.string.remove_idea_title),
                            description = getString(R.string.remove_idea_description),
                            imageRes = R.drawable.ill_cool_man,
                            buttons = listOf(
                                AlertDialogAction(
                                    getString(R.string.no),
                                    null, null, false, null, DismissDialogAction, 0
                                ),
                                AlertDialogAction(
                                    getString(R.string.yes),
                                    null, null, true, null,
                                    { dialog: AlertDialog ->
                                        presenter.removeFavorite()
                                        dialog.dismiss()
                                    }, 0
                                )
                            ),
                            color = colorType,
                            theme = themeType
                        )
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        clickDebouncer.counter.set(0)
        // This uses the same test as initAds, so the controller that was shown is the one
        // destroyed.
        if (adsConfig.isExcludedCountry()) {
            primaryAds.destroy()
        } else {
            fallbackAds.destroy()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The skeletons hold views of the old binding, so they are hidden and dropped;
        // onViewCreated builds new ones.
        skeletonLoader?.hide()
        commentsSkeletonLoader?.hide()
        skeletonLoader = null
        commentsSkeletonLoader = null
        // Callbacks still pending on the debouncer are dropped together with the view they would
        // touch.
        clickDebouncer.handler.removeCallbacksAndMessages(null)
        // This listener refers to binding, so it is removed before the view goes.
        binding.appBar.removeOnOffsetChangedListener(offsetChangedListener)
        // The visit event is sent each time the view is destroyed, carrying the last visitTime the
        // presenter reported.
        analytics.track(
            AnalyticsEvent.IDEA_CARD_VISIT,
            "ideaId" to currentIdea?.id,
            "time" to visitTime,
        )
        binding.swipeNextElementView.removeStateListener(swipeListener)
        // The fragment's adapter outlives the view, so the list lets go of it.
        binding.commentsRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // A share is counted only when a pause time is stored and more than the interval has
        // passed; with 10 seconds, a return after 12000 ms counts and one after 8000 ms does not.
        if (pausedAt != 0L && System.currentTimeMillis() - pausedAt > refreshIntervalSeconds * 1_000) {
            pausedAt = 0L
            presenter.increaseSharingCount()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // A negative offset argument starts the app bar collapsed; a missing key reads as 0
            // and leaves the bar as it is.
            val offset = it.getInt("offset")
            if (offset < 0) {
                binding.appBar.setExpanded(false)
            }
        }

        arguments?.let {
            // A missing flag reads as false.
            myIdea = it.getBoolean("PARAM_MY_IDEA")
        }

        binding.toolbar.applyMargins(top = true)

        binding.bottomAppbarLayout.applyMargins(top = true)

        binding.buttonNextElementClose.applyMargins(top = true)

        binding.dialogDescriptionTextView.applyMargins(bottom = true)

        setupCloseButton(binding.toolbar.navButton, true)

        binding.zeroView.apply {
            setActionTextRes(R.string.refresh)
            // The refresh action on the error view asks the presenter to load the idea again.
            actionCallback = { presenter.getIdea() }
        }
        // The scroll view is enabled only while the app bar is fully expanded, at vertical offset
        // 0.
        offsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.nestedScrollView.isEnabled = verticalOffset == 0
        }
        binding.appBar.addOnOffsetChangedListener(offsetChangedListener)
        binding.ideaBarView.commentsButtonView.setOnClickListener {
            // Scrolling by the scroll view's own height moves the content down toward the comments
            // below the card.
            binding.nestedScrollView.smoothScrollTo(0, binding.nestedScrollView.height)
        }

        // The share is counted in onResume once the user has been away long enough
        binding.ideaBarView.shareButtonView.setOnClickListener(IdeaMenuClickListener(this, 4))
        binding.userProfileView.logoImageView.setOnClickListener(IdeaMenuClickListener(this, 5))
        binding.userProfileView.loginTextView.setOnClickListener(IdeaMenuClickListener(this, 6))
        binding.userProfileView.geolocationTextView.setOnClickListener(IdeaMenuClickListener(this, 7))
        binding.tagTextView.setOnClickListener(IdeaMenuClickListener(this, 8))
        binding.disableAds.setOnClickListener(IdeaMenuClickListener(this, 9))
        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.nestedScrollView.setOnScrollChangeListener(IdeaScrollListener(this))
        }
        binding.swipeNextElementView.addStateListener(swipeListener)
        binding.buttonNextElementClose.setOnClickListener { binding.dialogNextElementContainer.isVisible = false }
        // The empty listener makes the onboarding container take taps, so they don't reach views
        // under it.
        binding.dialogNextElementContainer.setOnClickListener {}
        binding.commentsRecyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(SpacingItemDecoration(it.context, R.dimen.baseline_grid_medium_high, false))
            // The adapter built in onCreate is reattached to each new list.
            it.adapter = commentAdapter.fastAdapter
        }

        val skeletonId = if (themeType == ThemeType.LIGHT) R.layout.skeleton_idea_dark else R.layout.skeleton_idea_light
        // The content skeleton shows at once here; showProgress shows it again after a delay and
        // hideProgress hides it.
        skeletonLoader = SkeletonLoader.Builder(binding.skeletonContainer).run {
            load(skeletonId)
            color(themeType.shimmer)
            show()
        }

        // Init comments skeleton

        currentIdea?.run {
            // The comment skeleton is built only when an idea is already known, as when the view
            // is recreated, with one placeholder row per counted comment; populateComments hides
            // it.
            val skeletonCommentsId = if (themeType == ThemeType.LIGHT) R.layout.skeleton_item_comment_light else R.layout.skeleton_item_comment_dark
            commentsSkeletonLoader = RecyclerSkeletonLoader.Builder(binding.commentsRecyclerView).run {
                load(skeletonCommentsId)
                adapter(commentAdapter.fastAdapter)
                count(commentsCount.toInt())
                shimmer(true)
                color(themeType.shimmer)
                show()
            }
        }

        arguments?.let {
            // With INSETS_PARAM set, the bottom padding matches the zero grid size of the other
            // sides; otherwise it uses the medium-high grid size.
            val isInsets = it.getBoolean("INSETS_PARAM", false)
            val startSide = resources.getDimension(R.dimen.baseline_grid_zero).toInt()
            val bottomSide = if (isInsets) startSide else resources.getDimension(R.dimen.baseline_grid_medium_high).toInt()
            binding.contentLayout.setPadding(startSide, startSide, startSide, bottomSide)
        }

        // A missing PARAM_FROM gives an empty string.
        fromSource = arguments?.getString("PARAM_FROM") ?: ""

    }

    override fun initAds() {
        // The ad area is made visible first, then adView is filled by whichever controller
        // adsConfig selects; the banner event names the active ads manager.
        binding.descriptionAdsLayout.setVisible(true)
        if (adsConfig.isExcludedCountry()) {
            primaryAds.also {
                it.show(binding.adView)
                it.requestAd()
                it.applyTheme(colorType, themeType)
            }
        } else {
            fallbackAds.also {
                it.attachTo(binding.adView)
                it.requestAd()
                it.applyTheme(colorType, themeType)
            }
        }
        analytics.track(
            AnalyticsEvent.BANNER_ADS_SHOW,
            "from" to "idea",
            "adsNetwork" to adsConfig.getActiveAdsManager().title
        )
    }

    override fun onThemeChanged(theme: ThemeType) {
        super.onThemeChanged(theme)

        // Only views with theme-fixed colors are set here; the idea bar's value and icon colors
        // come from populateIdea when an idea is filled in.
        binding.rootContainer.setBackgroundResource(theme.bgMain1)

        binding.divider.setBackgroundResource(theme.stroke)
        binding.dividerAction.setBackgroundResource(theme.stroke)

        binding.topView.setBackgroundTintRes(theme.bgMain1)
        binding.actionbarLayout.setBackgroundTintRes(theme.bgMain1)
        binding.toolbar.setTitleColor(theme.txtMainInverted1)
        binding.toolbar.setNavigateButtonBackgroundRes(theme.bgMain1)
        binding.toolbar.setNavigateImageColor(theme.icMainInverted)
        binding.toolbar.setNavigateBoardColor(theme.divider)
        binding.toolbar.setActionButtonBackgroundRes(theme.bgMain1)
        binding.toolbar.setActionImageColor(theme.icMainInverted)
        binding.toolbar.setActionBoardColor(theme.divider)
        binding.descriptionTextView.setTextColorRes(theme.txtMainInverted1)
        binding.nameTextView.setTextColorRes(theme.txtMainInverted1)
        binding.ideaBarView.setBackground(theme.selectIcBarIdea)
        binding.userProfileView.setGeoLocationColor(theme.txtMainGrey2)
        binding.userProfileView.setLoginColor(theme.txtMainInverted1)
        binding.swipeNextElementView.setTitleColorRes(theme.txtMainInverted1)

        binding.tagTextView.setTextColorRes(theme.hashtag)
        binding.emptyCommentsPlaceholder.setTextColorRes(theme.txtMainGrey1)
        binding.buttonLink.setTextColorRes(theme.txtBtn1)
        binding.commentsTitle.setTextColorRes(theme.txtMainInverted1)
        binding.bCompleteFavorites.setTextColorRes(theme.txtBtn1)
        binding.buttonLink.setIconTintResource(theme.icBtn1)
        binding.bCompleteFavorites.setIconTintResource(theme.icBtn1)

        binding.zeroView.setActionTextColorRes(theme.txtBtn1)
        binding.zeroView.setTitleColorRes(theme.txtMainInverted1)
        binding.zeroView.setDescriptionColorRes(theme.txtMainInverted1)
        binding.zeroView.run {
            setBackgroundColorRes(theme.bgMain1)
        }

        // Dialog next element
        binding.dialogDescriptionTextView.setBackgroundTintRes(theme.popUp)
        binding.dialogDescriptionTextView.setTextColorRes(theme.txtMainInverted1)
    }

    override fun populateComments(commentList: CommentList) {
        // The comment skeleton gives way to real rows as soon as any list arrives, even an empty
        // one.
        commentsSkeletonLoader?.hide()
        totalComments = commentList.totalCount
        // The empty placeholder follows the loaded items, but the button text follows totalCount:
        // 12 gives the all_comments_template text with 12, and 0 gives add_comment.
        binding.emptyCommentsPlaceholder.isVisible = commentList.isEmpty()
        binding.commentsRecyclerView.isVisible = !commentList.isEmpty()
        val text = if (commentList.totalCount > 0) getString(R.string.all_comments_template, commentList.totalCount) else getString(R.string.add_comment)
        binding.allCommentsButton.text = text
        binding.allCommentsButton.setOnClickListener(IdeaMenuClickListener(this, 3))
        // setNewList replaces all rows, and each item is built with the color and theme current at
        // that moment.
        commentAdapter.setNewList(
            commentList.items.map {
                CommentItem(it, colorType, themeType)
            }
        )
    }

    override fun showError(
        msg: String?,
        hint: String?,
        type: ErrorZeroType
    ) {
        // The idea bar stays hidden until populateIdea shows it again.
        binding.ideaBarView.visibility = View.GONE

        with(binding.zeroView) {
            setDescription(msg)
            setActionText(hint)
            // The icon variant depends on whether the theme is LIGHT.
            setImageRes(type.getIconRes(ThemeType.LIGHT == themeType))
            show(true)
        }
    }

    override fun hideError() {
        binding.zeroView.hide(false)
    }

    override fun getShareDelay(intervalSeconds: Int) {
        // This value is only stored here; onResume reads it when deciding whether to count a
        // share.
        this.refreshIntervalSeconds = intervalSeconds
    }

    override fun showOnboardingNextElement() {
        binding.dialogNextElementContainer.show()
    }

    fun getPendingRefresh(): Boolean? {
        return pendingRefresh
    }

    override fun showProgress() {
        binding.ideaBarView.visibility = View.GONE
        // The skeleton appears only if loading takes longer than 700 ms, because hideProgress
        // cancels the pending show.
        mainHandler.postDelayed({
            skeletonLoader?.show()
        }, 700)
    }

    override fun populateData(data: Profile) {
        this.profile = data
    }

    override fun loadCommentsCount(total: Long) {
        binding.ideaBarView.setCommentsValue(total)
    }

    override fun showFavorites() {
        // Once the favorite is reported complete, the complete button is hidden and disabled, the
        // same state populateIdea sets for an idea that has a checked value.
        binding.bCompleteFavorites.isEnabled = false
        binding.bCompleteFavorites.setVisible(false)
    }

    override fun getTimeVisit(visitTime: Long) {
        this.visitTime = visitTime
    }

    override fun hideProgress() {
        mainHandler.removeCallbacksAndMessages(null)
        skeletonLoader?.hide()
    }

    /**
     * The listener is created together with the fragment, so it exists before onViewCreated adds
     * it, and the same instance is removed in onDestroyView.
     */
    private val swipeListener = object : SwipeNextElementView.SwipeStateListener {
        override fun onStateChanged(state: SwipeNextElementView.SwipeState) {
            when (state) {
                SwipeNextElementView.SwipeState.SHOW_UP -> {
                    // Reaching SHOW_UP completes the next idea held in idea, not currentIdea;
                    // nothing happens when there is no next idea.
                    idea?.let {
                        // Posting delays the presenter call to a later turn of the main queue,
                        // after this state callback has returned.
                        binding.nestedScrollView.post {
                            presenter.complete(it)
                        }
                    }
                }
                else -> Unit
            }
        }

    }
}
