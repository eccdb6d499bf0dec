/*
 * Shows an idea's comments as a paged list inside a bottom sheet with a message input, and acts as
 * the Moxy view of IdeaCommentsPresenter. Adapters and event hooks are built once in onCreate.
 * onViewCreated wires the input, masks, sheet, back handling and list, then shows a skeleton at
 * once. The presenter then drives the screen through the CommentPagerView callbacks:
 * showEmptyProgress toggles the skeleton, populateData replaces the list and title, showProgress
 * and hideProgress lock and unlock the input around a send, and showError and hideError toggle the
 * error view. onDestroyView drops the scroll listener and adapter before the view goes away.
 */
package ai.treep.app.ui.fragment.comment

import com.mikepenz.fastadapter.FastAdapter
import app.base.BaseFragment
import app.cards.CommentItem
import app.comments.CommentPagerView
import app.favorites.handlers.UiUpdateTask
import app.ui.widget.PagingScrollListener
import app.ui.widget.SpacingItemDecoration

import ai.treep.R
import ai.treep.app.presentation.comment.IdeaCommentsPresenter
import ai.treep.databinding.FragmentIdeaCommentsBinding
import ai.treep.domain.model.Comment
import ai.treep.domain.model.type.ColorType
import ai.treep.domain.model.type.ErrorZeroType
import ai.treep.domain.model.type.ThemeType

import ui.comments.CommentInputWatcher
import ui.comments.CommentItemListener
import ui.comments.CommentUserClickListener
import ui.comments.CommentsEndlessScroll
import ui.comments.CommentsSheetCallback
import ui.comments.DeferredCommentsAction
import ui.comments.IdeaCommentsClickListener
import ui.comments.NestedTouchListener

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior

import com.mikepenz.fastadapter.IItem

import com.mikepenz.fastadapter.adapters.ItemAdapter

import app.cards.ProgressItem

import moxy.presenter.InjectPresenter
import moxy.viewstate.strategy.alias.AddToEndSingle

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.SkeletonScreen

import style.applyBackgroundColor
import style.applyTextColor

import pro.obnenor.lib.utils.common.ViewInsetsUtils

import androidx.core.content.ContextCompat

class IdeaCommentsFragment : BaseFragment(R.layout.fragment_idea_comments), CommentPagerView {

    /**
     * Argument keys read both by the presenter binder and by onViewCreated.
     */
    companion object {
        const val PARAM_IDEA_ID = "PARAM_IDEA_ID"
        const val PARAM_ONLY_SEND_MESSAGE = "PARAM_ONLY_SEND_MESSAGE";
    }

    /**
     * Binds the view inflated from the constructor's layout, so it is usable only between
     * onViewCreated and onDestroyView.
     */
    val binding: FragmentIdeaCommentsBinding by viewBinding(CreateMethod.BIND)

    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var itemAdapter: ItemAdapter<IItem<*>>
    lateinit var footerAdapter: ItemAdapter<ProgressItem>
    lateinit var endlessRecyclerListener: PagingScrollListener

    @InjectPresenter
    lateinit var presenter: IdeaCommentsPresenter

    /**
     * Tracks whether the skeleton is on screen, so showEmptyProgress can skip a show or hide that
     * would repeat the current state.
     */
    private var skeletonShowing = false
    private lateinit var skeletonScreen: SkeletonScreen

    var backEnabled: Boolean? = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapters live as long as the fragment, not its view, so the list keeps its items
        // when the view is recreated.
        itemAdapter = ItemAdapter()
        footerAdapter = ItemAdapter()
        // Items come first and the footer last, so the progress row the endless scroll puts into
        // footerAdapter appears below the comments.
        FastAdapter.with(listOf(itemAdapter, footerAdapter)).apply {
            setHasStableIds(true)
            endlessRecyclerListener = CommentsEndlessScroll(this@IdeaCommentsFragment, footerAdapter)
            addEventHook(CommentItemListener(this@IdeaCommentsFragment))
            addEventHook(CommentUserClickListener(this@IdeaCommentsFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewInsetsUtils.applyPadding(binding.layoutBottomSheet, false, false, false, true, 0, 0, 0, 0, 0)
        // One listener class serves several controls, told apart only by the integer passed with
        // the fragment.
        binding.enterButton.setOnClickListener(IdeaCommentsClickListener(this, 0))
        binding.editText.addTextChangedListener(CommentInputWatcher(this))
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            // The inner mask leaves the layout when focus is lost; the outer one keeps its space.
            binding.innerMask.visibility = if (hasFocus) View.VISIBLE else View.GONE
            binding.outerMask.visibility = if (hasFocus) View.VISIBLE else View.INVISIBLE
        }
        // Both masks share one listener, so tapping either one triggers the same action.
        val maskClickListener = IdeaCommentsClickListener(this, 1)
        binding.innerMask.setOnClickListener(maskClickListener)
        binding.outerMask.setOnClickListener(maskClickListener)
        binding.containerBottomSheet.setOnClickListener(IdeaCommentsClickListener(this, 2))
        binding.editText.setOnTouchListener(NestedTouchListener.INSTANCE)

        // With isFitToContents off, the sheet allows a half-expanded state at 1% of the parent's
        // height, and it starts collapsed.
        bottomSheetBehavior = BottomSheetBehavior.from<View>(binding.bottomSheet).apply {
            isFitToContents = false
            halfExpandedRatio = 0.01f
            state = BottomSheetBehavior.STATE_COLLAPSED
            addBottomSheetCallback(CommentsSheetCallback(this@IdeaCommentsFragment))
        }
        // Posting defers this action until the sheet has gone through layout.
        binding.bottomSheet.post(DeferredCommentsAction(this, 0))
        // Back comes here before the flow container, so an open sheet collapses first.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // Tied to viewLifecycleOwner, so the callback is removed with the view.
            override fun handleOnBackPressed() = onBackPressed()
        })

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                SpacingItemDecoration(
                    context,
                    R.dimen.baseline_grid_medium_high,
                    true, 0, 8
                )
            )
            adapter = itemAdapter.fastAdapter
            addOnScrollListener(endlessRecyclerListener)
        }

        // The value is both the skeleton row count and a mode switch. If arguments are null, it is
        // 0, the skeleton gets no rows, and the title, zero views, inner mask and list start
        // hidden.
        val skeletonIsOnlyMessage = arguments?.let {
            it.getInt(PARAM_ONLY_SEND_MESSAGE)
        } ?: 0

        val skeletonLayout = when (getThemeType()) {
            ThemeType.LIGHT -> R.layout.skeleton_item_comment_light
            else -> R.layout.skeleton_item_comment_dark
        }

        // The skeleton library swaps its own adapter into the list while shown and restores the
        // fastAdapter on hide.
        skeletonScreen = RecyclerViewSkeletonScreen.Builder(binding.recyclerView)
            .adapter(itemAdapter.fastAdapter)
            .shimmer(true)
            .color(getThemeType().shimmer)
            .count(skeletonIsOnlyMessage)
            .load(skeletonLayout)
            .show()
        skeletonShowing = true

        binding.errorZeroView.setActionTextRes(R.string.refresh)
        // Retrying from the error view restarts paging from the first page via the presenter's
        // paginator.
        binding.errorZeroView.actionCallback = {
            presenter.paginator.refresh()
        }
        if (skeletonIsOnlyMessage == 0) {
            binding.titleLabel.isVisible = false
            binding.emptyZeroView.isVisible = false
            binding.errorZeroView.isVisible = false
            binding.innerMask.isVisible = false
            binding.recyclerView.isVisible = false
        }
    }

    /**
     * AddToEndSingle keeps only the latest call in the view state and replays it when the view
     * reattaches. The body names the CommentPagerView default explicitly.
     */
    @AddToEndSingle
    override fun showErrorView(show: Boolean, title: String?, message: String?) {
        super<CommentPagerView>.showErrorView(show, title, message)
    }

    override fun onThemeChanged(theme: ThemeType) {
        super.onThemeChanged(theme)
        binding.layoutBottomSheet.applyBackgroundColor(theme.popUp)
        binding.divider.setBackgroundResource(theme.stroke)
        binding.actionBarLayout.applyBackgroundColor(theme.popUp)
        binding.titleLabel.applyTextColor(theme.txtMainInverted1)
        binding.emptyZeroView.apply {
            setActionTextColorRes(theme.txtBtn1)
            setTitleColorRes(theme.txtMainInverted1)
            setDescriptionColorRes(theme.txtMainInverted1)
            setBackgroundColorRes(theme.bgMain1)
        }
        binding.errorZeroView.apply {
            setActionTextColorRes(theme.txtBtn1)
            setTitleColorRes(theme.txtMainInverted1)
            setDescriptionColorRes(theme.txtMainInverted1)
            setBackgroundColorRes(theme.bgMain1)
        }
        binding.editText.setHintTextColor(ContextCompat.getColor(requireContext(), theme.txtMainGrey2))
        binding.editText.applyTextColor(theme.txtMainInverted1)
        binding.editText.applyBackgroundColor(theme.bgMain3)
    }

    /**
     * Unlike showProgress, this enables the send button only for non-blank input. For example, "
     * " leaves it disabled while the field becomes editable again.
     */
    override fun hideProgress() {
        binding.enterButton.isEnabled = !binding.editText.text.isNullOrBlank()
        binding.editText.isEnabled = true
    }

    override fun onColorChanged(color: ColorType) {
        binding.errorZeroView.setActionBackgroundRes(color.accentButtonSelector)
        binding.enterButton.setIconTintResource(color.accentButtonSelector)
    }

    /**
     * Replaces the whole list each time. Each CommentItem captures the current color and theme, so
     * new colors show on items only after the next call.
     */
    override fun populateData(list: List<Comment>, page: Int) {
        itemAdapter.set(list.map {
            CommentItem(
                it,
                getColorType(),
                getThemeType()
            )
        })
        // A positive page fills the template, so 3 gives the templated title with 3. A page of 0
        // or less gives the plain comments title.
        binding.titleLabel.text = when (page > 0) {
            true -> getString(R.string.comments_template, page)
            false -> getString(R.string.comments)
        }
    }

    override fun clearSendingMessage() {
        binding.editText.setText(null)
    }

    override fun showProgress() {
        binding.enterButton.isEnabled = false
        binding.editText.isEnabled = false
    }

    override fun onBackPressed() {
        // An open sheet is collapsed first; a collapsed or hidden one leaves back handling to the base
        when (bottomSheetBehavior.state) {
            BottomSheetBehavior.STATE_EXPANDED,
            BottomSheetBehavior.STATE_HALF_EXPANDED -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            BottomSheetBehavior.STATE_COLLAPSED,
            BottomSheetBehavior.STATE_HIDDEN -> closeCommentClick()
            // Back during a drag or settle animation is ignored. States not listed here also do
            // nothing.
            BottomSheetBehavior.STATE_DRAGGING,
            BottomSheetBehavior.STATE_SETTLING -> return
        }
    }

    /** Closes the comments flow. */
    fun closeCommentClick() = routerFinishFlow()

    fun back() = onBackPressed()

    override fun onDestroyView() {
        // Removing the listener stops it from firing for a list that is about to be discarded,
        // since the listener outlives the view.
        binding.recyclerView.removeOnScrollListener(endlessRecyclerListener)
        // Detaches the list from whichever adapter it shows, so the fragment-scoped adapter
        // does not keep the old view tree.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun showEmptyProgress(show: Boolean) {
        // Calls that match the current state do nothing, so repeated show(true) does not restart
        // the skeleton.
        if (show && !skeletonShowing) {
            skeletonScreen.show()
            skeletonShowing = true
        } else if (!show && skeletonShowing) {
            skeletonScreen.hide()
            skeletonShowing = false
        }
    }

    /**
     * Pull-to-refresh progress has no indicator on this screen.
     */
    override fun showRefreshProgress(show: Boolean) = Unit

    override fun showPageProgress(show: Boolean) {
        // Posted to the list's queue, so the footer change runs on a later turn of the main loop
        // and not inside the caller's callback.
        binding.recyclerView.post(UiUpdateTask(this, show))
    }

    /**
     * dataExists is not used, and the empty view follows show alone.
     */
    override fun showEmptyView(show: Boolean, dataExists: Boolean) {
        ai.treep.app.ui.view.ZeroView.showOrHide(binding.emptyZeroView, show, null, 0)
    }

    /**
     * Only ever shows the list. show = false leaves its visibility as it was.
     */
    override fun showData(show: Boolean) {
        if (show) {
            binding.recyclerView.isVisible = true
        }
    }

    override fun showError(message: String, error: String, type: ErrorZeroType) {
        binding.errorZeroView.apply {
            setTitle(message)
            setDescription(error)
            // The icon variant depends on whether the current theme is LIGHT.
            setImageRes(
                type.getIconRes(ThemeType.LIGHT == getThemeType())
            )
            show(true)
        }
    }

    override fun hideError() {
        binding.errorZeroView.hide(false)
    }
}
