/*
 * Builds a settings screen with three single-choice lists: themes, the colours that belong to the
 * current theme, and background drawables tinted with a chosen colour. The three item adapters are
 * created and filled in onCreate, attached to their RecyclerViews in onViewCreated and detached
 * again in onDestroyView, so they live as long as the fragment rather than its view. When the
 * theme changes, onThemeChanged restyles the views, refreshes the theme rows and rebuilds the
 * colour list. Picking a colour reaches changeTheme, which rebuilds the background list for that
 * colour. Each selection listener receives the fragment itself.
 */
package ai.treep.app.ui.fragment.theme

import ai.treep.R
import ai.treep.app.core.ui.LinearLayoutPagerManager
import ai.treep.app.presentation.theme.ThemePresenter
import ai.treep.app.ui.AppActivity
import ai.treep.databinding.FragmentThemeBinding
import ai.treep.domain.model.type.ColorType
import ai.treep.domain.model.type.DrawableBackgroundType
import ai.treep.domain.model.type.ThemeType
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import app.cards.ColorSwatchItem
import app.cards.DrawableBackgroundItem
import app.cards.ThemeSelectItem
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.select.getSelectExtension
import app.ui.widget.SpacingItemDecoration
import app.util.ViewUtils
import pro.obnenor.lib.utils.common.applyMargins
import listeners.ColorListenerImpl
import listeners.DrawableBackgroundListener
import listeners.ThemeListenerImpl
import moxy.presenter.InjectPresenter
import app.navigation.view.ThemeRouterView
import payload.ThemeHolder
import pro.obnenor.lib.utils.common.ViewInsetsUtils
import style.ViewStyler

class ThemeFragment : BaseFragment(R.layout.fragment_theme), ThemeRouterView {

	//region Presenter
	@InjectPresenter
	lateinit var presenter: ThemePresenter
	//endregion

	//region Fields
	private val binding by viewBinding(FragmentThemeBinding::class.java, CreateMethod.BIND)

	/**
	 * Returned unchanged by getNavigationBarLight.
	 */
	private var backEnabled: Boolean? = true

	/**
	 * These are lateinit and assigned only in onCreate, so any method that touches them earlier
	 * throws UninitializedPropertyAccessException.
	 */
	private lateinit var colorItemAdapter: ItemAdapter<ColorSwatchItem<ColorType>>
	private lateinit var drawableBackgroundItemAdapter: ItemAdapter<DrawableBackgroundItem<DrawableBackgroundType, ColorType>>
	private lateinit var themeItemAdapter: ItemAdapter<ThemeSelectItem<ThemeType>>
	//endregion

	//region ThemedFragment
	override fun onThemeChanged(theme: ThemeType) {
		super.onThemeChanged(theme)

		binding.rootLayout 				.setBackgroundResource(theme.bgMain2)

		binding.toolbar 				.setBackgroundRes(	theme.bgMain2			)
		binding.toolbar 				.setTitleColor(		theme.txtMainInverted1	)
		binding.toolbar 				.setNavigateButtonBackgroundRes(theme.bgMain2)
		binding.toolbar 				.setNavigateImageColor(theme.icMainInverted)
		binding.toolbar 				.setNavigateBoardColor(theme.divider)

		ViewStyler.applyCard(			binding.themeContainer, theme.card)
		ViewStyler.applyCard(			binding.colorContainer, theme.card)
		ViewStyler.applyCard(			binding.drawableContainer, theme.card)

		ViewStyler.applyTextColor(		binding.themeTitleTextView, theme.txtMainGrey1)
		ViewStyler.applyTextColor(		binding.colorTitleTextView, theme.txtMainGrey1)
		ViewStyler.applyTextColor(		binding.drawableTitleTextView, theme.txtMainGrey1)

		// The ThemeHolder payload spans rows 0 to adapterItemCount, so every theme row is told
		// about the new theme. The safe call skips the update when the adapter has no FastAdapter
		// attached.
		themeItemAdapter.fastAdapter
			?.notifyAdapterItemRangeChanged(0, themeItemAdapter.adapterItemCount, ThemeHolder(theme))

		// The colour row lists the colours of the theme shown.
		populateColorAdapter(theme)
		// The colour list was just replaced, so the selection must be applied again; if colorType
		// is not among the new theme's colours, the first swatch is selected instead.
		updateSelection(colorItemAdapter) { it.color == colorType }
	}
	//endregion

	//region Adapters
	// Selects the items matching selectedFunc and deselects the rest; falls back to the first item when none matches
	private fun <C : AbstractItem<*>> updateSelection(selectableAdapter: ItemAdapter<C>, selectedFunc: (C) -> Boolean) {
		// Records whether any item matched, so the fallback below runs only when none did.
		var curSel = false

		selectableAdapter.adapterItems
			.forEach { ci ->
				if (selectedFunc(ci)) {
					selectableAdapter.fastAdapter
						?.getSelectExtension()
						?.select(ci, false)
					curSel = true
				} else {
					selectableAdapter.fastAdapter
						?.getSelectExtension()
						?.deselect(ci, -1, null)
				}
			}

		// Example: if three swatches are shown and none equals the current colour, position 0 is
		// selected so the list never shows an empty choice.
		if (!curSel) {
			selectableAdapter.fastAdapter
				?.getSelectExtension()
				?.select(0, false)
		}

		// Rebinds every row after the selection changes, so each row redraws its selected state.
		selectableAdapter.fastAdapter?.notifyAdapterDataSetChanged()
	}

	/**
	 * Keeps only the ColorType entries whose themeType equals the given theme. Each item's
	 * identifier is its code, which stable IDs depend on.
	 */
	private fun populateColorAdapter(themeType: ThemeType) {
		colorItemAdapter
			.setNewList(
				ColorType.values()
					.filter {
						it.themeType == themeType
					}
					.map { ColorSwatchItem(it).apply { identifier = it.code.toLong() } }
			)
	}

	/**
	 * Lists every background type, each item tinted with the same colour.
	 */
	private fun populateDrawableAdapter(colorType: ColorType) {
		drawableBackgroundItemAdapter
			.setNewList(
				DrawableBackgroundType.values()
					.map { DrawableBackgroundItem(it, colorType).apply { identifier = it.code.toLong() } }
			)
	}
	//endregion

	//region LifeCycle
	override fun onCreate(savedInstanceState: Bundle?) {
		// The drawable list is filled from colorType and the colour list from themeType before any
		// view exists, so onViewCreated can attach filled adapters.
		super.onCreate(savedInstanceState)

		//region drawableBackgroundItemAdapter
		drawableBackgroundItemAdapter = ItemAdapter()

		val drawableFastAdapter: FastAdapter<DrawableBackgroundItem<DrawableBackgroundType, ColorType>> =
			FastAdapter.with(drawableBackgroundItemAdapter)
		// Stable IDs use the identifiers set from each type's code, so two entries with the same
		// code would be treated as the same row.
		drawableFastAdapter.setHasStableIds(true)
		drawableFastAdapter
			.getSelectExtension()
			.apply {
				// Only one item can be selected at a time, and tapping the selected item does not
				// clear it; the listener receives the fragment.
				isSelectable = true
				selectWithItemUpdate = true
				multiSelect = false
				allowDeselection = false
				selectionListener = DrawableBackgroundListener(this@ThemeFragment)
			}

		populateDrawableAdapter(colorType)
		//endregion

		//region colorItemAdapter
		colorItemAdapter = ItemAdapter()

		val colorFastAdapter: FastAdapter<ColorSwatchItem<ColorType>> =
			FastAdapter.with(colorItemAdapter)
		colorFastAdapter.setHasStableIds(true)
		colorFastAdapter
			.getSelectExtension()
			.apply {
				isSelectable = true
				selectWithItemUpdate = true
				multiSelect = false
				allowDeselection = false
				selectionListener = ColorListenerImpl(this@ThemeFragment)
			}

		populateColorAdapter(themeType)
		//endregion

		//region themeItemAdapter
		themeItemAdapter = ItemAdapter()

		val themeFastAdapter: FastAdapter<ThemeSelectItem<ThemeType>> =
			FastAdapter.with(themeItemAdapter)
		themeFastAdapter.setHasStableIds(true)
		themeFastAdapter
			.getSelectExtension()
			.apply {
				isSelectable = true
				selectWithItemUpdate = true
				multiSelect = false
				allowDeselection = false
				selectionListener = ThemeListenerImpl(this@ThemeFragment)
			}

		// Read once, so every theme item is built with the theme that is current at this moment.
		val selectedTheme = themeType
		themeItemAdapter
			.setNewList(
				ThemeType.values()
					.map { ThemeSelectItem(it, selectedTheme).apply { identifier = it.code.toLong() } }
			)
		//endregion
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Only the first and last children of the root layout get margins: top for the first,
		// bottom for the last.
		ViewUtils.getFirstChild(binding.rootLayout)?.also {
			it.applyMargins(
				top = true
			)
		}

		ViewUtils.getLastChild(binding.rootLayout)?.also {
			it.applyMargins(
				bottom = true
			)
		}

		setupCloseButton(binding.toolbar.navButton, true)

		binding.colorRecyclerView.also {
			it.layoutManager =
				LinearLayoutPagerManager(
					it.context,
					RecyclerView.HORIZONTAL,
					false,
					4.4F,
					R.dimen.baseline_grid_tiny,
					false
				)

			// With no item animator, rows are redrawn without change animations when selection
			// updates call notifyAdapterDataSetChanged.
			it.itemAnimator = null

			it.adapter = colorItemAdapter.fastAdapter

			it.addItemDecoration(
				SpacingItemDecoration(
					it.context,
					R.dimen.baseline_grid_smaller,
					true
				)
			)
		}

		binding.drawableRecyclerView.also {
			// Backgrounds are laid out three per row.
			it.layoutManager = GridLayoutManager(it.context, 3)
			it.itemAnimator = null
			it.adapter = drawableBackgroundItemAdapter.fastAdapter

			it.addItemDecoration(
				SpacingItemDecoration(
					it.context,
					R.dimen.baseline_grid_small,
					true
				)
			)
		}

		binding.themeRecyclerView.also {
			it.layoutManager = LinearLayoutManager(it.context)
			it.itemAnimator = null
			it.adapter = themeItemAdapter.fastAdapter
		}

		// Runs after the adapters are attached, so the restored selections appear on the new view.
		updateSelection(colorItemAdapter) { it.color == colorType }
		updateSelection(themeItemAdapter) { it.item == themeType }
	}

	override fun onDestroyView() {
		// The fragment's adapter outlives the view, so the list lets go of it.
		binding.colorRecyclerView.adapter = null
		binding.drawableRecyclerView.adapter = null
		binding.themeRecyclerView.adapter = null
		// The adapters are detached before the base class tears down the view.
		super.onDestroyView()
	}
	//endregion

	//region ThemeRouterView
	override fun getNavigationBarLight(): Boolean? = backEnabled

	/**
	 * Rebuilds the backgrounds in the new colour and then selects the one equal to the activity's
	 * current background. If the activity is not an AppActivity, or it has no background set,
	 * DrawableBackgroundType.getByCodeOrDefault() is used; if no row matches, updateSelection
	 * selects the first row.
	 */
	override fun changeTheme(color: ColorType) {
		populateDrawableAdapter(color)
		updateSelection(drawableBackgroundItemAdapter) {
			(activity as? AppActivity)
				?.drawableBackgroundType ?: run {
				DrawableBackgroundType.getByCodeOrDefault()
			} == it.drawable
		}
	}
	//endregion
}
