/*
 * Shows a paged list of favorite ideas and ad items in a RecyclerView, driven by a Moxy presenter
 * through the FavoritesView callbacks. onCreate builds two ItemAdapters, one for content and one
 * for the footer, joins them in one FastAdapter and passes the fragment to handler objects for
 * clicks, paging and scrolling. onViewCreated attaches that adapter, the listeners, the skeleton
 * placeholder, swipe-to-refresh and search to the fresh views. The presenter then calls
 * populateData, the progress methods and the empty or error views. Grouping flags stored by
 * showDateCalendar decide whether the next populateData inserts date headers.
 */
package ai.treep.app.ui.fragment.favorites

import ai.treep.R
import ai.treep.app.presentation.favorites.FavoritesPresenter
import app.cards.FavoriteAdsItem
import app.cards.FavoriteIdeaItem
import app.cards.GroupHeaderItem
import ai.treep.databinding.FragmentFavoritesBinding
import ai.treep.domain.model.type.ColorType
import ai.treep.domain.model.type.ErrorZeroType
import ai.treep.domain.model.type.ThemeType
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import billing.BillingManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.google.android.play.core.assetpacks.v0_2
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import extensions.setTextColorRes
import extensions.setVisible
import extensions.show
import extensions.tint
import app.cards.ProgressItem as FooterItem
import app.favorites.handlers.ActivityCheckDialogHandler
import app.favorites.handlers.DisableAdsClickListener
import app.favorites.handlers.FavoriteDeleteClickHandler
import app.favorites.handlers.FavoritesActionClickListener
import app.favorites.handlers.FavoritesEditorActionListener
import app.favorites.handlers.FavoritesEndlessListener
import app.favorites.handlers.FavoritesScrollListener
import app.favorites.handlers.FavoritesViewHolderAdapter
import app.favorites.handlers.IdeaOpenAction
import app.favorites.handlers.ItemClickNavigator
import app.favorites.handlers.RefreshPresenterAction
import app.favorites.handlers.SearchTextWatcher
import navigation.MainMenu as MenuBottomType
import moxy.presenter.InjectPresenter
import moxy.viewstate.strategy.alias.AddToEndSingle
import app.favorites.presenter.FavoritesView
import org.koin.android.ext.android.inject
import payload.ColorHolder
import payload.ThemeHolder
import pro.obnenor.lib.utils.common.ViewInsetsUtils
import com.mikepenz.fastadapter.FastAdapter
import app.util.ViewUtils
import app.ui.widget.PagingScrollListener
import app.ui.widget.SpacingItemDecoration
import app.ui.widget.SwipeCloseListener
import java.util.Date

class FavoritesFragment : BaseFragment(R.layout.fragment_favorites), FavoritesView {

    /**
     * The JVM getter is renamed to getBinding5, but Kotlin code still reads binding. It binds the
     * fragment's own inflated view, so it is only read between onViewCreated and onDestroyView.
     */
    @get:JvmName("getBinding5") val binding: FragmentFavoritesBinding by viewBinding(CreateMethod.BIND)

    val billingManager: BillingManager by inject()

    @InjectPresenter
    lateinit var presenter: FavoritesPresenter

    private var searchShowAnimation: Animation? = null
    @JvmField var searchHideAnimation: Animation? = null

    /**
     * Created once in onCreate and reused by every view the fragment builds. That reuse is why
     * onDestroyView must detach both scroll listeners from the old list.
     */
    private lateinit var onScrollListener: RecyclerView.OnScrollListener
    lateinit var endlessRecyclerListener: PagingScrollListener
    lateinit var swipeLayoutHelper: SwipeCloseListener

    /**
     * Built in onViewCreated for each new view. skeletonShown lets showEmptyProgress call show or
     * hide only when the state actually changes.
     */
    private lateinit var skeletonScreen: RecyclerViewSkeletonScreen
    private var skeletonShown = false

    /**
     * Holds the content rows. It is registered first in the FastAdapter, so its local positions
     * equal the global adapter positions.
     */
    private lateinit var itemAdapter: ItemAdapter<IItem<*>>
    /**
     * Holds the FooterItem rows, which come after all content rows. It is handed to
     * FavoritesEndlessListener.
     */
    lateinit var footerAdapter: ItemAdapter<FooterItem>

    /**
     * Set by highlightItem. In showEmptyView, 0 selects the first set of empty-state texts and the
     * navigate action; any other value selects the second set.
     */
    @JvmField var contentMode: Int = 0

    /**
     * Both are set by showDateCalendar and read by populateData. With grouping on, groupType 2 or
     * 3 adds headers; any other type still rebuilds the list but adds no headers.
     */
    private var groupingEnabled: Boolean = false
    private var groupType: Int = 0

    override fun onThemeChanged(theme: ThemeType) {
        super.onThemeChanged(theme)

        // Rebinds every content row with a ThemeHolder payload, starting at 0 because itemAdapter
        // comes first. Footer rows are not included. If the adapter is not yet attached to a
        // FastAdapter, the safe call skips this step.
        ThemeHolder(theme).let { payload ->
            itemAdapter.fastAdapter?.notifyAdapterItemRangeChanged(0, itemAdapter.adapterItemCount, payload)
        }

        with(binding) {
            rootView.setBackgroundResource(theme.bgMain2)
            searchContainer.setBackgroundResource(theme.bgMain2)
            searchEditText.tint(theme.card)
            searchEditText.setTextColorRes(theme.txtMainInverted1)
            searchEditText.setHintTextColor(ContextCompat.getColor(requireContext(), theme.txtMainGrey2))
            // Puts the search icon in the left slot only, tinted from the theme. If getDrawable
            // returns null, no icon is shown.
            searchEditText.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_search)?.apply {
                    setTint(ContextCompat.getColor(requireContext(), theme.icMainGrey2))
                },
                null,
                null,
                null
            )
            searchClearButton.setIconTintResource(theme.icMainInverted)

            toolbar.actionIndicator.tint(theme.txtStatusDangerous)
            toolbar.titleColor = theme.txtMainInverted1
            toolbar.navigateButtonBackgroundRes = theme.bgMain2
            toolbar.navigateImageColor = theme.icMainInverted
            toolbar.navigateBoardColor = theme.divider
            toolbar.actionButtonBackgroundRes = theme.bgMain2
            toolbar.actionImageColor = theme.icMainInverted
            toolbar.actionBoardColor = theme.divider

            errorZeroView.actionTextColorRes = theme.txtBtn1
            errorZeroView.titleColorRes = theme.txtMainInverted1
            errorZeroView.descriptionColorRes = theme.txtMainInverted1
            errorZeroView.backgroundColorRes = theme.bgMain2
            errorZeroView.backgroundRes = theme.bgMain2

            emptyZeroView.actionTextColorRes = theme.txtBtn1
            emptyZeroView.imageRes = theme.placeholderEmptyPlan
            emptyZeroView.titleColorRes = theme.txtMainInverted1
            emptyZeroView.descriptionColorRes = theme.txtMainInverted1
            emptyZeroView.backgroundColorRes = theme.bgMain2
            emptyZeroView.backgroundRes = theme.bgMain2
        }
    }

    override fun onColorChanged(color: ColorType) {
        // Same payload rebind as in onThemeChanged, here with ColorHolder. Only the content rows
        // are covered.
        ColorHolder(color).let { payload ->
            itemAdapter.fastAdapter?.notifyAdapterItemRangeChanged(0, itemAdapter.adapterItemCount, payload)
        }

        with(binding) {
            errorZeroView.actionBackgroundRes = color.accentButtonSelector
            emptyZeroView.actionBackgroundRes = color.accentButtonSelector
        }
    }

    /**
     * The adapters and handlers are created here rather than in onViewCreated, so the list
     * contents survive the view being destroyed and rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        itemAdapter = ItemAdapter()
        footerAdapter = ItemAdapter()

        // Stable IDs require each item to have a distinct identifier. The date headers made in
        // populateData use negative IDs derived from the item's index.
        val fastAdapter = FastAdapter.with(listOf(itemAdapter, footerAdapter)).apply {
            setHasStableIds(true)
            onCreateViewHolderListener = FavoritesViewHolderAdapter(this@FavoritesFragment)
        }

        endlessRecyclerListener = FavoritesEndlessListener(this@FavoritesFragment, footerAdapter)

        // The hooks are registered before onViewCreated attaches the adapter to the RecyclerView,
        // so they are in place before any view holder is created.
        fastAdapter.addEventHooks(
            listOf(
                FavoriteIdeaItem.ContentBackgroundClickHook(ItemClickNavigator(this@FavoritesFragment)),
                FavoriteIdeaItem.DeleteButtonClickHook(FavoriteDeleteClickHandler(this@FavoritesFragment)),
                FavoriteIdeaItem.PlanButtonClickHook(IdeaOpenAction(this@FavoritesFragment)),
                FavoriteIdeaItem.CheckboxClickHook(ActivityCheckDialogHandler(this@FavoritesFragment))
            )
        )

        onScrollListener = FavoritesScrollListener(this@FavoritesFragment)

        fastAdapter.addEventHook(DisableAdsClickListener(this@FavoritesFragment))
    }

    /**
     * Never reassigned in this class, so getNavigationBarLight always returns true.
     */
    private var toolbarVisibleFlag: Boolean? = true

    override fun getNavigationBarLight(): Boolean? = toolbarVisibleFlag

    override fun onResume() {
        super.onResume()
        // toList passes a snapshot, so later changes to selectedIdeas do not change the list
        // handed to removeFavorites.
        presenter.removeFavorites(presenter.selectedIdeas.toList())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Padding is applied to the first child of rootView only. If rootView has no children,
        // nothing happens.
        ViewUtils.getFirstChild(binding.rootView)?.let {
            ViewInsetsUtils.applyPadding(it, false, true, false, false, 0, 0, 0, 0, 253)
        }

        // When arguments is null, the close button is not set up here, and setupInsets is skipped
        // as well.
        arguments?.let {
            setupCloseButton(binding.toolbar.navButton, true, it.getBoolean(ARG_HIDE_CLOSE_BUTTON))
        }

        // The same listener class serves the toolbar action (0) and the search clear button (1).
        // The int tells the two apart.
        binding.toolbar.actionButton.setOnClickListener(FavoritesActionClickListener(this@FavoritesFragment, 0))
        binding.errorZeroView.actionCallback = RefreshPresenterAction(this@FavoritesFragment)
        searchHideAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.search_hide)
        searchShowAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.search_show)!!

        // The placeholder row layout and shimmer color are chosen from the theme at view creation.
        // Five rows are shown at once, and a later theme change does not rebuild it.
        skeletonScreen = RecyclerViewSkeletonScreen.Builder(binding.recyclerView)
            .adapter(itemAdapter.fastAdapter)
            .load(if (themeType == ThemeType.LIGHT) R.layout.skeleton_item_activity_task_light else R.layout.skeleton_item_activity_task_dark)
            .count(5)
            .shimmer(true)
            .color(themeType.shimmer)
            .show()
        skeletonShown = false

        // Pull-to-refresh asks the presenter to reload the paginator. The spinner state itself
        // comes back through showRefreshProgress.
        binding.swipeRefreshLayout.setOnRefreshListener { presenter.reloadPaginator() }
        binding.swipeRefreshLayout.setColorSchemeResources(
            R.color.btn_act_green_light,
            R.color.btn_act_pink_light,
            R.color.btn_act_violet_light,
            R.color.btn_act_orange_light
        )

        swipeLayoutHelper = SwipeCloseListener(binding.recyclerView, R.id.swipeLayout)

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpacingItemDecoration(context, R.dimen.baseline_grid_medium, true, R.dimen.baseline_grid_large_high))
            adapter = itemAdapter.fastAdapter
            // The endless listener comes first and the custom scroll listener second.
            // onDestroyView removes both.
            addOnScrollListener(endlessRecyclerListener)
            addOnScrollListener(onScrollListener)
        }

        with(binding.searchClearButton) {
            setOnClickListener(FavoritesActionClickListener(this@FavoritesFragment, 1))
        }

        with(binding.searchEditText) {
            addTextChangedListener(SearchTextWatcher(this@FavoritesFragment))
            setOnEditorActionListener(FavoritesEditorActionListener(this@FavoritesFragment))
        }

        arguments?.let {
            setupInsets(it.getBoolean(ARG_INSETS_PARAM, false))
        }
    }

    override fun clearError() {
        binding.errorZeroView.hide(false)
    }

    override fun showError(message: String, messageHint: String, errorType: ErrorZeroType) {
        binding.errorZeroView.apply {
            title = message
            description = messageHint
            // The icon variant depends on whether the current theme is LIGHT.
            imageRes = errorType.getIconRes(ThemeType.LIGHT == themeType)
            show(true)
        }
    }

    /**
     * Texts and the action are chosen again on every call from contentMode. For example, after
     * highlightItem(2), the second set is shown and the button calls savePositionFilter(0).
     */
    override fun showEmptyView(showEmpty: Boolean, hardRefreshEnabled: Boolean) {

        binding.emptyZeroView.apply {

            showOrHide(showEmpty)

            val callback: () -> Unit
            when (contentMode) {
                0 -> {
                    this.titleRes = R.string.empty_favorites_header
                    this.descriptionRes = R.string.empty_favorites_description
                    this.actionTextRes = R.string.empty_button_favorites1

                    callback = { presenter.navigate(MenuBottomType.IDEAS) }
                }
                else -> {
                    this.titleRes = R.string.empty_favorites_header2
                    this.descriptionRes = R.string.empty_favorites_description2
                    this.actionTextRes = R.string.empty_button_favorites2

                    callback = { presenter.savePositionFilter(0) }
                }
            }

            actionCallback = callback
        }
    }

    override fun populateData(data: List<IItem<*>>) {
        // Color and theme are set on the incoming items first, so the FavoriteIdeaItem copies built
        // below carry the current values.
        data.filterIsInstance<FavoriteIdeaItem>().forEach {
            it.color = colorType
            it.theme = themeType
        }
        // Ad items are also styled in place. In grouped mode they are added to the result as the
        // same objects, not as copies.
        data.filterIsInstance<FavoriteAdsItem>().forEach {
            it.colorType = colorType
            it.themeType = themeType
        }

        if (groupingEnabled) {
            // Copies the items and puts a date header before each new day (2 = planned date, 3 = checked date)
            val result = mutableListOf<IItem<*>>()
            // In grouped mode only FavoriteIdeaItem and FavoriteAdsItem reach the list. Any other item
            // type in data is dropped, while the ungrouped branch passes data through unchanged.
            data.forEachIndexed { index, item ->
                if (item is FavoriteIdeaItem) {
                    // Runs of values below startOfTodayDate share one header. With
                    // startOfTodayDate = 100 and dates 90, 80, 120, 120: at 90 prevDate is null,
                    // so an overdue header is added. At 80 both values are below 100, so prevDate
                    // becomes 80 and no header is added. At 120 a header with v0_2.c(120) is
                    // added. The second 120 matches its predecessor, so no header is added.
                    when (groupType) {
                        2 -> {
                            val startOfTodayDate = v0_2.d(Date())
                            val date = item.idea.favorite?.planned?.let { v0_2.e(it) }
                            // Only a previous FavoriteIdeaItem counts. After an ad item or at index 0
                            // prevDate is null, so a dated item always gets a header there, even
                            // if the day repeats one from before the ad.
                            var prevDate = if (index > 0) (data[index - 1] as? FavoriteIdeaItem)?.idea?.favorite?.planned?.let { v0_2.e(it) } else null
                            if (prevDate != null && date != null) {
                                if (prevDate < startOfTodayDate) {
                                    if (date < startOfTodayDate) {
                                        prevDate = date
                                    }
                                }
                            }
                            // An item with a null date never gets a header, but the item itself is
                            // still added below.
                            if ((date != prevDate) && date != null) {
                                val headerText: String
                                val fontColor: Int
                                if (date < startOfTodayDate) {
                                    headerText = getString(R.string.overdue)
                                    fontColor = themeType.txtStatusDangerous
                                } else {
                                    headerText = v0_2.c(date)
                                    fontColor = themeType.txtMainGrey1
                                }
                                // The ID comes from the index in data, not in result. Index 0
                                // gives -100 and index 5 gives -105, so the IDs are distinct
                                // within one list.
                                result += GroupHeaderItem(-(100L + index.toLong()), headerText, fontColor)
                            }
                        }
                        // The same run-collapsing as type 2, but on the checked date. A run below
                        // startOfTodayDate gets one grey header with its first item's v0_2.c text
                        // instead of the overdue label.
                        3 -> {
                            val date = item.idea.favorite?.checked?.let { v0_2.e(it) }
                            var prevDate = if (index > 0) (data[index - 1] as? FavoriteIdeaItem)?.idea?.favorite?.checked?.let { v0_2.e(it) } else null
                            val startOfTodayDate = v0_2.d(Date())
                            if (prevDate != null && date != null) {
                                if (prevDate < startOfTodayDate) {
                                    if (date < startOfTodayDate) {
                                        prevDate = date
                                    }
                                }
                            }
                            if ((date != prevDate) && date != null) {
                                result += GroupHeaderItem(-(100L + index.toLong()), v0_2.c(date), themeType.txtMainGrey1)
                            }
                        }
                    }

                    // Idea items are rebuilt from idea, color and theme rather than reusing the
                    // incoming object.
                    result += FavoriteIdeaItem(item.idea, item.color, item.theme)
                } else if (item is FavoriteAdsItem) {
                    result += item
                }
            }

            // setNewList replaces every content row. The footer adapter is left untouched.
            itemAdapter.setNewList(result)
        } else {
            itemAdapter.setNewList(data)
        }
    }

    /**
     * The Moxy AddToEndSingle strategy keeps only the latest showErrorView command in the view
     * state and replays it when a view reattaches.
     */
    @AddToEndSingle
    override fun showErrorView(showError: Boolean, title: String?, message: String?) {
        super.showErrorView(showError, title, message)
    }

    /**
     * Only stores the flags. The current list is not regrouped until the presenter calls
     * populateData again.
     */
    override fun showDateCalendar(groupingEnabled: Boolean, type: Int) {
        this.groupingEnabled = groupingEnabled
        this.groupType = type
    }

    override fun showSearch() {
        binding.searchContainer.startAnimation(searchShowAnimation)
        binding.searchContainer.show()
    }

    /**
     * A nonzero level shows the toolbar indicator. The stored value also changes the texts in the
     * next showEmptyView call.
     */
    override fun highlightItem(level: Int) {
        contentMode = level
        binding.toolbar.actionIndicator.setVisible(level != 0)
    }

    override fun onDestroyView() {
        // These listeners outlive the view (see onCreate). Removing them here, before
        // super.onDestroyView, uses the binding while it is still valid.
        binding.recyclerView.removeOnScrollListener(endlessRecyclerListener)
        binding.recyclerView.removeOnScrollListener(onScrollListener)
        // The fragment's adapter outlives the view, so the list lets go of it.
        binding.recyclerView.adapter = null

        super.onDestroyView()
    }

    override fun showData(show: Boolean) {
        // A false value changes nothing, so the list stays in whatever visibility state it already
        // had.
        if (show) binding.recyclerView.isVisible = true
    }

    override fun showEmptyProgress(show: Boolean) {
        if (show) {
            if (!skeletonShown) {
                skeletonScreen.show()
                skeletonShown = true
            }
        } else {
            if (skeletonShown) {
                skeletonScreen.hide()
                skeletonShown = false
            }
        }
    }

    override fun showPageProgress(show: Boolean) {
        // Posted to the list's queue so it runs after the current layout work. Through showData,
        // only a true value has any effect.
        binding.recyclerView.post {
            showData(show)
        }
    }

    override fun showRefreshProgress(show: Boolean) {
        // Posted so the refresh spinner state is applied on the layout's queue, after the work
        // currently running there.
        binding.swipeRefreshLayout.post {
            binding.swipeRefreshLayout.isRefreshing = show
        }
    }

    private fun setupInsets(insetsEnabled: Boolean) {

        val rootPadding = resources.getDimension(R.dimen.baseline_grid_zero).toInt()
        // With insets disabled, bottom padding is baseline_grid_medium_high and the other sides
        // use baseline_grid_zero. With insets enabled, all four sides use baseline_grid_zero.
        val paddingBottom = if (!insetsEnabled) resources.getDimension(R.dimen.baseline_grid_medium_high).toInt() else rootPadding

        binding.rootView.setPadding(rootPadding, rootPadding, rootPadding, paddingBottom)

        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, resources.getDimension(R.dimen.baseline_grid_large_high).toInt())
    }

    companion object {
        /**
         * Read in onViewCreated. A missing ARG_INSETS_PARAM defaults to false, and a missing
         * hideCloseButton reads as false from getBoolean.
         */
        private const val ARG_INSETS_PARAM = "INSETS_PARAM"
        private const val ARG_HIDE_CLOSE_BUTTON = "hideCloseButton"
    }
}

/**
 * File-private getters that call getThemeType and getColorType on every read, with no caching.
 */
private val BaseFragment.themeType get() = getThemeType()
private val BaseFragment.colorType get() = getColorType()
