/*
 * Shows one skill screen: a header with image and likes, progress marks for three levels, level
 * tabs, a grid of days and the activity card for the unlocked day. A Moxy presenter drives it
 * through the SkillView callbacks. onCreate builds the day adapter, onViewCreated wires the views,
 * the skeleton loader and the app bar listener, and onDestroyView removes them again. populateData
 * turns the skill, the selected level and the unlocked day into visibility, text and a day list.
 * The progress callbacks toggle the skeleton and the action buttons, and the theme and color
 * callbacks restyle the views.
 */
package ai.treep.app.ui.fragment.skill

import ai.treep.R
import ai.treep.app.presentation.skill.SkillPresenter
import ai.treep.app.presentation.skill.SkillView
import ai.treep.databinding.FragmentSkillBinding
import ai.treep.domain.model.Activity
import ai.treep.domain.model.Skill
import ai.treep.domain.model.SkillLevel
import ai.treep.domain.model.type.ColorType
import ai.treep.domain.model.type.ErrorZeroType
import ai.treep.domain.model.type.SkillLevelType
import ai.treep.domain.model.type.ThemeType
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.appbar.AppBarLayout
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.squareup.picasso.Picasso
import app.ui.widget.SpacingItemDecoration
import app.dialog.AlertButtonOrientation
import app.dialog.AlertDialogAction
import app.dialog.OptionDialogs
import app.click.ClickHandler2
import app.ui.skills.SkillActivityClickListener
import app.ui.skills.SkillItemClickHandler
import app.ui.skills.SkillRetryAction
import app.ui.skills.SkillScrollRunnable
import app.cards.SkillDayItem
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import pro.obnenor.lib.utils.common.ViewInsetsUtils
import com.ethanhua.skeleton.ViewSkeletonScreen as SkeletonLoader
import style.setImageTintColor
import style.setStyle
import style.setTextStyle
import ext.checkIfFragmentAttached
import app.util.DataHelpers.decodeBase64Drawable
import app.util.ViewUtils

/**
 * Фрагмент с отображением информации по навыку.
 */
class SkillFragment : BaseFragment(R.layout.fragment_skill), SkillView {

    /**
     * Binds to the view already inflated from the layout passed to the BaseFragment constructor;
     * it is read from onViewCreated until onDestroyView.
     */
    val binding: FragmentSkillBinding by viewBinding(CreateMethod.BIND)

    /**
     * Skeleton overlay shown in onViewCreated, hidden after a delay by hideProgress and dropped in
     * onDestroyView.
     */
    var shimmer: SkeletonLoader? = null

    /**
     * Kept in a field so that onDestroyView can remove the same listener instance it added.
     */
    var offsetListener: AppBarLayout.OnOffsetChangedListener? = null

    /**
     * Created in onCreate rather than with the view, so the day list survives view recreation;
     * populateData replaces its contents each time.
     */
    lateinit var daysAdapter: ItemAdapter<SkillDayItem>

    @InjectPresenter
    lateinit var presenter: SkillPresenter

    /**
     * Starts as true and is rewritten by the app bar offset listener; getNavigationBarLight
     * reports it.
     */
    var enabledState: Boolean? = true

    /**
     * Main-thread handler used only for the delayed skeleton hide, so clearing all its messages
     * cancels that hide.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Remembers whether the check button may be enabled for the shown day; setActionsEnabled reads
     * it so that re-enabling actions cannot turn on a completed day's check.
     */
    private var checkButtonAllowed = true

    /**
     * Moxy builds the presenter here from the fragment arguments: the skill id falls back to 0
     * when absent, and the parcelable skill may be null.
     */
    @ProvidePresenter
    fun providePresenter() = SkillPresenter(
        arguments?.getLong("PARAM_SKILL_ID") ?: 0L,
        arguments?.getParcelable<Skill>("PARAM_SKILL")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        daysAdapter = ItemAdapter()

        // FastAdapter.with registers daysAdapter, which is why daysAdapter.fastAdapter in
        // onViewCreated resolves to this same instance with the click listener and stable ids.
        val baseItemAdapter: FastAdapter<SkillDayItem> = FastAdapter.with(daysAdapter)
        baseItemAdapter.setHasStableIds(true)
        // Day clicks go to SkillItemClickHandler built around this fragment; its result is cast to
        // Boolean to serve as the click-consumed flag.
        baseItemAdapter.onClickListener = { view, adapter, item, position ->
            SkillItemClickHandler(this).invoke(view, adapter, item, position) as Boolean
        }
    }

    override fun onDestroyView() {
        // Cancels a pending skeleton hide before the shimmer reference is cleared, so the delayed
        // lambda finds null instead of a stale loader.
        handler.removeCallbacksAndMessages(null)
        shimmer = null
        // Stops the countdown that populateData may have started with setTimer.
        binding.skillTimerView.disposeTimer()

        // All cleanup runs before super.onDestroyView while the binding still refers to the
        // current view.
        binding.appBar.removeOnOffsetChangedListener(offsetListener)
        // The fragment's adapter outlives the view, so the list lets go of it.
        binding.daysRecyclerView.adapter = null

        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A negative "offset" argument opens the screen with the app bar collapsed; getInt gives 0
        // when the key is missing, so the bar then stays expanded.
        arguments?.let {
            if (it.getInt("offset") < 0) {
                binding.appBar.setExpanded(false)
            }
        }

        // Window insets go to the toolbar, the bottom app bar layout and the first child of the
        // root; the boolean flags choose which sides receive them.
        ViewInsetsUtils.applyMargins(binding.toolbar, false, true, false, false, 0, 0, 0, 0, 0)
        ViewInsetsUtils.applyPadding(binding.bottomAppbarLayout, false, true, false, false, 0, 0, 0, 0, 0)
        ViewUtils.getFirstChild(binding.root)?.let { ViewInsetsUtils.applyMargins(it, false, false, false, true, 0, 0, 0, 0, 0) }

        setupCloseButton(binding.toolbar.navButton, true)

        binding.zeroView.apply {
            setActionTextRes(R.string.refresh)

            // The retry button of the zero view hands off to SkillRetryAction for this fragment.
            actionCallback = { SkillRetryAction(this@SkillFragment).invoke() }
        }
        // Each tab only reports its level type; the highlighted tab comes back later through
        // populateData's selectedLevel.
        binding.buttonLevel1.setOnClickListener {
            presenter.onLevelClick(SkillLevelType.BASIC)
        }
        binding.buttonLevel2.setOnClickListener {
            presenter.onLevelClick(SkillLevelType.MEDIUM)
        }
        binding.buttonLevel3.setOnClickListener {
            presenter.onLevelClick(SkillLevelType.HARD)
        }

        // offset runs from 0 when expanded to -totalScrollRange when collapsed, so 1 +
        // offset/range goes from 1 to 0. With range 400 and offset -300 it is 0.25, below 0.5, so
        // the flag becomes true once the bar is more than half collapsed.
        offsetListener = AppBarLayout.OnOffsetChangedListener { barLayout, offset ->
            val newNavDark = 1 + offset.toFloat() / barLayout.totalScrollRange < 0.5f

            if (enabledState != newNavDark) {
                enabledState = newNavDark
            }
        }
        binding.appBar.addOnOffsetChangedListener(offsetListener)

        binding.daysRecyclerView.apply {
            // Seven columns, one row per week of days.
            layoutManager = GridLayoutManager(context, 7)

            // Animations are off, so replacing the whole list in populateData redraws without
            // change animations.
            itemAnimator = null
            addItemDecoration(
                SpacingItemDecoration(
                    context,
                    R.dimen.baseline_grid_tiny, true, 0, 12
                )
            )

            adapter = daysAdapter.fastAdapter
        }

        // The skeleton layout and its color come from the theme at view creation; onThemeChanged
        // does not rebuild the skeleton.
        @LayoutRes val skeletonId = if (themeType == ThemeType.LIGHT)
            R.layout.skeleton_skill_light
        else
            R.layout.skeleton_skill_dark

        val skeletonBuilder = SkeletonLoader.Builder(binding.skeletonContainer)
        skeletonBuilder.load(skeletonId)
        skeletonBuilder.color(themeType.shimmer)
        shimmer = skeletonBuilder.show()

        // bottom padding of the action areas depends on whether the insets are handled outside
        arguments?.let { data ->
            val allIsBlock = data.getBoolean("INSETS_PARAM", false)

            // getDimension returns pixels as a float, truncated by toInt below. When INSETS_PARAM
            // is true both action areas get no bottom padding, otherwise they get the medium_high
            // grid size.
            val zero = resources.getDimension(R.dimen.baseline_grid_zero)
            val dpMedium = if (allIsBlock) {
                zero
            } else {
                resources.getDimension(R.dimen.baseline_grid_medium_high)
            }

            binding.actionBarLayout.setPadding(
                zero.toInt(),
                zero.toInt(),
                zero.toInt(),
                dpMedium.toInt()
            )

            binding.layoutContainerActivity.setPadding(
                zero.toInt(),
                zero.toInt(),
                zero.toInt(),
                dpMedium.toInt()
            )
        }
    }

    /**
     * Returns the flag last set by the offset listener, true until the app bar first passes its
     * halfway point.
     */
    override fun getNavigationBarLight(): Boolean? = enabledState

    /**
     * Reapplies theme resources to every themed view, so calling it again after a theme switch
     * restyles the screen without rebinding data.
     */
    override fun onThemeChanged(theme: ThemeType) {
        super.onThemeChanged(theme)

        binding.root.setBackgroundResource(theme.bgMain1)
        binding.content.setBackgroundResource(theme.bgMain1)
        binding.nestedScrollView.setBackgroundResource(theme.bgMain1)

        binding.layoutActivityUnavailable.setStyle(theme.card)

        binding.layoutContainerActivity.setBackgroundResource(theme.bgMain2)
        binding.dividerAction.setBackgroundResource(theme.stroke)
        binding.actionBarLayout.setStyle(theme.bgMain1)
        binding.toolbar.apply {
            setTitleColor(theme.txtMainInverted1)
            setNavigateButtonBackgroundRes(theme.bgMain1)
            setNavigateImageColor(theme.icMainInverted)
            setNavigateBoardColor(theme.divider)
            setActionButtonBackgroundRes(theme.bgMain1)
            setActionImageColor(theme.icMainInverted)
            setActionBoardColor(theme.divider)
        }
        binding.descriptionTextView.setTextStyle(theme.txtMainInverted1)
        binding.nameTextView.setTextStyle(theme.txtMainInverted1)
        binding.zeroView.apply {
            setActionTextColorRes(theme.txtBtn1)
            setTitleColorRes(theme.txtMainInverted1)
            setDescriptionColorRes(theme.txtMainInverted1)
            setBackgroundColorRes(theme.bgMain1)
        }
        binding.skillActionButton.setTextStyle(theme.txtBtn1)
        binding.textViewActivityUnavailableMessage.setTextStyle(theme.txtMainGrey1)

        binding.daysTextView.setTextStyle(theme.txtBtn1)
        binding.timeTextView.setTextStyle(theme.txtBtn1)
        binding.likesTextView.setStyle(theme.bgMain3)
        binding.likesTextView.setTextStyle(theme.txtMainGrey1)
        // The heart icon is fetched and tinted with the theme's grey before being set as the left
        // drawable; if no drawable is found the left slot stays empty.
        binding.likesTextView.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_heart_mini)?.apply {
                setTint(ContextCompat.getColor(requireContext(), theme.icMainGrey1))
            },
            null, null, null,
        )

        binding.progressTitle.setTextStyle(theme.txtMainGrey2)

        binding.textViewActivityLabel.setTextStyle(theme.txtMainInverted1)
        binding.textViewReasonTitle.setTextStyle(theme.txtBtn1)
        binding.textViewReason.setTextStyle(theme.txtBtn1)

        binding.layoutSkillProgress.setStyle(theme.bgMain1)

        binding.skillActivityView.checkButton.setTextStyle(theme.txtBtn1)
        binding.skillActivityView.setTitleColorRes(theme.txtMainInverted1)
        binding.skillActivityView.setBrefColorRes(theme.txtMainInverted1)
        binding.skillActivityView.setCardBackground(theme.card)

        binding.textViewActivityUnavailableHeader.setTextStyle(theme.txtMainInverted1)
        // Both images are reset to the theme placeholder; populateData loads real images over
        // them.
        binding.imageView.setImageResource(theme.placeholderIdea)
        binding.skillActivityView.imageView.setImageResource(theme.placeholderIdea)
    }

    /**
     * Only accent-driven styling is set here; theme-driven text colors come from onThemeChanged.
     */
    override fun onColorChanged(color: ColorType) {
        binding.zeroView.setActionBackgroundRes(color.accentButtonSelector)

        binding.daysTextView.setStyle(color.textActive)
        binding.timeTextView.setStyle(color.textActive)

        binding.skillActivityView.checkButton.setStyle(color.accentButtonSelector)
        binding.skillTimerView.setTheme(color)

        binding.skillActionButton.setStyle(color.accentButtonSelector)
        binding.layoutReason.setStyle(color.textActive)

        // The access-denied animation restarts on every accent change and stops at half of its
        // progress.
        binding.imageViewCardsAccessDenied.apply {
            setAnimation(color.cardsAccessDeniedIcon)
            setMaxProgress(0.5f)
            playAnimation()
        }
    }

    /**
     * The step is tinted yellow when toStepPassed.id is at least stepType.id and gets the divider
     * color otherwise. populateData calls it once for each of the three steps with the skill's
     * current level.
     */
    fun tintProgressStep(
        imageView: AppCompatImageView,
        toStepPassed: SkillLevelType,
        stepType: SkillLevelType
    ) {
        imageView.setImageTintColor(
            if (toStepPassed.id >= stepType.id) {
                themeType.btnActYellow
            } else {
                themeType.divider
            }
        )
    }

    /**
     * The matching tab gets the accent text color and a visible underline. The others get the
     * inactive color and an invisible underline, which keeps its space so the tabs do not shift.
     * The underline always takes the accent style; only its visibility changes.
     */
    fun AppCompatTextView.bindLevelButton(
        underline: View,
        levelType: SkillLevelType,
        stepType: SkillLevelType
    ) {
        val context = requireContext()
        val textColorAttr = if (levelType.id == stepType.id) {
            underline.isVisible = true
            colorType.textActive
        } else {
            underline.isInvisible = true
            themeType.txtMainInactive
        }
        setTextColor(ContextCompat.getColor(context, textColorAttr))
        underline.setStyle(colorType.textActive)
    }

    /**
     * Called by the presenter to render the whole screen. The header and level tabs come first,
     * then the activity section chosen from the skill state and the selected level, then the day
     * grid, a scroll for a finished or started skill, and the click listeners that capture this
     * skill.
     */
    override fun populateData(
        skill: Skill,
        selectedLevel: SkillLevelType,
        unblockedDay: Int,
        screenEvent: SkillPresenter.ActionOutcome,
    ) {
        binding.nameTextView.text = skill.name
        binding.likesTextView.text = skill.likesCount.toString()
        binding.descriptionTextView.text = skill.description

        // The theme placeholder is shown while the skill image loads and stays if the load fails.
        var picassoLoad = Picasso.get().load(skill.image)
        picassoLoad.placeholder(themeType.placeholderIdea)
        picassoLoad.error(themeType.placeholderIdea)
        picassoLoad.into(binding.imageView, null)

        tintProgressStep(
            binding.imageViewProgressStep1,
            skill.currentLevelType,
            SkillLevelType.BASIC
        )
        tintProgressStep(
            binding.imageViewProgressStep2,
            skill.currentLevelType,
            SkillLevelType.MEDIUM
        )
        tintProgressStep(
            binding.imageViewProgressStep3,
            skill.currentLevelType,
            SkillLevelType.HARD
        )

        binding.apply {
            buttonLevel1.bindLevelButton(
                viewLevel1Underline,
                selectedLevel,
                SkillLevelType.BASIC
            )
            buttonLevel2.bindLevelButton(
                viewLevel2Underline,
                selectedLevel,
                SkillLevelType.MEDIUM
            )
            buttonLevel3.bindLevelButton(
                viewLevel3Underline,
                selectedLevel,
                SkillLevelType.HARD
            )
        }

        // The start action bar and the new-skill border show only for a NEW skill, the regular
        // border for any other state, and the completed mark only for FINISHED.
        binding.actionBarLayout.isVisible = skill.currentState == Skill.State.NEW
        binding.newSkillBorder.isVisible = skill.currentState == Skill.State.NEW
        binding.skillBorder.isVisible = skill.currentState != Skill.State.NEW
        binding.layoutCompletedIndicator.isVisible = skill.currentState == Skill.State.FINISHED

        // Uses the level matching the selected tab, or the skill's active level when none matches;
        // if both are missing, skillLevel is null and the days, time and reason texts keep their
        // previous values.
        val skillLevel = skill
            .levels
            .find { it.type === selectedLevel }
            ?: skill.activeLevel


        var isDayAfterLevelLast = false

        // The plural form follows daysCount, so 1 and 5 can get different words from the days
        // resource.
        skillLevel?.let { level ->
            binding.daysTextView.text = resources.getQuantityString(
                R.plurals.days,
                level.daysCount,
                level.daysCount
            )

            binding.timeTextView.isVisible = !level.timeText.isNullOrBlank()

            binding.timeTextView.text = level.timeText
            binding.textViewReason.text = level.reasonText

            // Checks the text actually set, so a null or blank reasonText hides the reason block.
            binding.layoutReason.isVisible = binding.textViewReason.text.isNotBlank()
        }

        // A level with zero days is shown with the in-development message instead of cards.
        if (skillLevel != null && skillLevel.daysCount == 0) {
            isDayAfterLevelLast = true
        }

        // A NEW skill shows no day grid, activity card or timer; the unavailable block shows only
        // for a zero-day level.
        if (skill.currentState == Skill.State.NEW) {
            binding.textViewActivityLabel.isVisible = false
            binding.daysRecyclerView.isVisible = false
            binding.skillActivityView.isVisible = false
            binding.skillTimerView.isVisible = false

            binding.layoutActivityUnavailable.isVisible = false


            if (isDayAfterLevelLast) {

                binding.layoutActivityUnavailable.isVisible = true

                binding.textViewActivityUnavailableMessage.isVisible = true

                binding.skillTimerView.isVisible = false

                binding.textViewActivityUnavailableHeader.setText(R.string.skill_cards_in_development_header)
                binding.textViewActivityUnavailableMessage.setText(R.string.skill_cards_in_development_message)
            }
        } else {
            // For a started or finished skill, the card, timer or an unavailable message is picked
            // for the selected level. If skillLevel is null, this section is left as the previous
            // call set it.
            skillLevel?.let { level: SkillLevel ->
                binding.textViewActivityLabel.isVisible = true

                binding.daysRecyclerView.isVisible = true

                if (isDayAfterLevelLast) {

                    binding.skillActivityView.isVisible = false
                    binding.layoutActivityUnavailable.isVisible = true
                    binding.textViewActivityUnavailableMessage.isVisible = true
                    binding.skillTimerView.isVisible = false
                    binding.textViewActivityLabel.isVisible = false

                    binding.textViewActivityUnavailableHeader.setText(R.string.skill_cards_in_development_header)
                    binding.textViewActivityUnavailableMessage.setText(R.string.skill_cards_in_development_message)
                } else if (level.state == SkillLevel.State.NOT_STARTED) {
                    binding.skillActivityView.isVisible = false
                    binding.layoutActivityUnavailable.isVisible = true
                    binding.textViewActivityUnavailableMessage.isVisible = true
                    binding.skillTimerView.isVisible = false

                    binding.textViewActivityUnavailableHeader.setText(R.string.skill_cards_unavailable_other_level_header)
                    binding.textViewActivityUnavailableMessage.setText(R.string.skill_cards_unavailable_other_level_message)
                } else {
                    // unblockedDay is the index of the day to show; a null currentDay counts as
                    // daysCount. For unblockedDay 3: currentDay 1 gives 1 < 2, so this level's
                    // later days are unavailable; currentDay 2 equals 3 - 1, so isFutureUnblocked
                    // is false and the timer shows; currentDay 3 or null shows the card for
                    // activity 3.
                    val lastUnblockedDayUi = level.currentDay ?: level.daysCount
                    val requiredDayPosition = unblockedDay - 1

                    val isFutureUnblocked =
                        level.currentDay == null || (level.currentDay != requiredDayPosition)

                    val isCurrentDayUnblocked = (level.currentDay ?: level.daysCount) >= unblockedDay

                    if (lastUnblockedDayUi < requiredDayPosition) {
                        binding.skillActivityView.isVisible = false
                        binding.layoutActivityUnavailable.isVisible = true
                        binding.textViewActivityUnavailableMessage.isVisible = true
                        binding.skillTimerView.isVisible = false

                        binding.textViewActivityUnavailableHeader.setText(R.string.skill_cards_unavailable_this_level_header)
                        binding.textViewActivityUnavailableMessage.setText(R.string.skill_cards_unavailable_this_level_message)
                    } else if (!isFutureUnblocked) {
                        // the previous day is checked, the next card opens after the timer
                        binding.skillActivityView.isVisible = false
                        binding.layoutActivityUnavailable.isVisible = true
                        binding.textViewActivityUnavailableMessage.isVisible = false
                        binding.skillTimerView.isVisible = true

                        binding.textViewActivityUnavailableHeader.setText(R.string.skill_activity_checked)

                        // Counts down the seconds until the next activity opens.
                        binding.skillTimerView.setTimer(level.nextActivitySecondsLeft)
                    } else if (isCurrentDayUnblocked) {

                        binding.skillActivityView.isVisible = true
                        binding.skillTimerView.isVisible = false
                        binding.layoutActivityUnavailable.isVisible = false

                        // The activity is looked up by unblockedDay; when that index is beyond the
                        // list, the card keeps its old contents and listeners.
                        level.activities.getOrNull(unblockedDay)?.let { activity: Activity ->
                            binding.skillActivityView.setTitle(activity.name)
                            binding.skillActivityView.setBrief(activity.description)

                            val imageUrl = activity.image
                            // The preview decoded from Base64 serves as placeholder and error
                            // image; if it cannot be decoded, the theme placeholder drawable is
                            // used, and if that is also null, no placeholder is set.
                            val placeholder = decodeBase64Drawable(activity.preview, requireContext())
                                ?: ContextCompat.getDrawable(requireContext(), themeType.placeholderIdea)

                            val picasso = Picasso.get().load(imageUrl)
                            if (placeholder != null) {
                                picasso.placeholder(placeholder)
                                picasso.error(placeholder)
                            }
                            picasso.into(binding.skillActivityView.imageView, null)

                            binding.skillActivityView.setOnClickListener {
                                SkillActivityClickListener(this, activity, skill, level, unblockedDay).onClick(it)
                            }

                            val checkButton = binding.skillActivityView.checkButton
                            // When the level has not reached unblockedDay the check button is
                            // hidden. Otherwise it is enabled only if that day is not in
                            // completedActivities, and checkButtonAllowed records the result for
                            // setActionsEnabled.
                            if ((level.currentDay
                                    ?: level.daysCount) < unblockedDay
                            ) {
                                checkButton.isVisible = false
                            } else {
                                checkButton.isEnabled = !level.completedActivities.contains(unblockedDay)
                                checkButtonAllowed = checkButton.isEnabled
                            }

                            // Checking goes through a confirmation dialog; only OK calls
                            // presenter.checkActivity.
                            checkButton.setOnClickListener {
                                showConfirmDialog(R.string.skill_check_title, R.string.skill_check_message) {
                                    presenter.checkActivity(activity)
                                }
                            }
                        }
                    }
                }

                // Builds one item per day of the level. If the level has started, a completed day
                // is COMPLETED, a day up to currentDay is UNLOCKED (a null currentDay counts as 0)
                // and any later day is LOCKED. For currentDay 2 and completed {0}, days 0 to 3
                // come out as COMPLETED, UNLOCKED, UNLOCKED, LOCKED. A NOT_STARTED level is all
                // LOCKED, and the second argument is true only for day unblockedDay.
                val themeStatesPalette = SkillDayItem.SkillDayState.LOCKED

                val days = ArrayList<SkillDayItem>()
                (0 until level.daysCount).forEach { i: Int ->

                    val dayItemState: SkillDayItem.SkillDayState = if (level.state != SkillLevel.State.NOT_STARTED) {
                        when {
                            level.completedActivities.contains(i) -> SkillDayItem.SkillDayState.COMPLETED
                            (level.currentDay
                                ?: 0) >= i -> {
                                SkillDayItem.SkillDayState.UNLOCKED
                            }
                            else -> {
                                themeStatesPalette
                            }
                        }
                    } else {
                        themeStatesPalette
                    }


                    days += SkillDayItem(i, i == unblockedDay, dayItemState, colorType, themeType)
                }
                // Replaces the whole list, so days from a previously shown level do not remain.
                daysAdapter.setNewList(days)
            }
        }

        // The scroll is posted to the view so that it runs after the views just updated here are
        // laid out. A finished skill passes 1 and a started skill 0; other outcomes do not scroll.
        when (screenEvent) {
            SkillPresenter.ActionOutcome.SKILL_FINISHED -> {
                requireView().post(SkillScrollRunnable(this, 1))
            }
            SkillPresenter.ActionOutcome.SKILL_STARTED -> {
                // Scrolls so the activity section's top edge meets the app bar's bottom.
                requireView().post(SkillScrollRunnable(this, 0))
            }
            else -> {

            }
        }

        // Both listeners are set again on every populateData call, so they always use the latest
        // skill.
        binding.toolbar.actionButton.setOnClickListener {
            ClickHandler2(this, skill).onClick(it)
        }

        binding.skillActionButton.setOnClickListener {
            presenter.onStartClick()
        }

    }

    /**
     * The presenter's partial progress callbacks call this to lock and unlock the toolbar action,
     * the start button and the check button while a request runs.
     */
    fun setActionsEnabled(enable: Boolean) {
        binding.toolbar.actionButton.isEnabled = enable
        binding.skillActionButton.isEnabled = enable

        binding.skillActivityView.checkButton.isEnabled = enable
        // A completed day's check stays off.
        if (!checkButtonAllowed) binding.skillActivityView.checkButton.isEnabled = false
    }

    /**
     * Shows the dialog only while the fragment is attached. Cancel only dismisses; OK dismisses
     * and runs onConfirm.
     */
    fun showConfirmDialog(titleRes: Int, messageRes: Int, onConfirm: () -> Unit) {
        checkIfFragmentAttached {
            OptionDialogs.showOptionDialog(
                requireContext(), AlertButtonOrientation.ALERT_HORIZONTAL,
                getString(titleRes),
                message = getString(messageRes),
                listener = null,
                actions = listOf(
                    AlertDialogAction(getString(android.R.string.cancel), null, null, false, null, DismissDialogAction.instance, 0),
                    AlertDialogAction(getString(android.R.string.ok), null, null, true, null, DismissDialogCallbackAction(onConfirm), 0),
                ),
                accentType = colorType,
                themeType = themeType,
            )
        }
    }

    /**
     * The skeleton stays up 700 ms after loading ends; a showProgress within that time cancels the
     * hide.
     */
    override fun hideProgress() {
        handler.postDelayed({
            shimmer?.hide()
        }, 700L)
    }

    override fun showProgress() {
        // If hideProgress runs at 0 ms and showProgress at 300 ms, the pending hide is dropped and
        // the skeleton stays.
        handler.removeCallbacksAndMessages(null)
        shimmer?.show()
    }

    override fun showError(msg: String, hint: String, type: ErrorZeroType) {
        binding.zeroView.apply {
            setTitle(msg)
            setDescription(hint)
            // The error icon variant depends on whether the current theme is LIGHT.
            setImageRes(type.getIconRes(ThemeType.LIGHT == themeType))

            show(true)
        }
    }

    override fun hideError() {
        binding.zeroView.hide(false)
    }

    /**
     * Re-enabling keeps the check button off for a completed day because setActionsEnabled checks
     * checkButtonAllowed.
     */
    override fun hidePartialProgress() = setActionsEnabled(true)

    override fun showPartialProgress() = setActionsEnabled(false)
}

/**
 * Read through getThemeType and getColorType on every access, so each use gets the theme and
 * accent of that moment.
 */
private val BaseFragment.themeType get() = getThemeType()
private val BaseFragment.colorType get() = getColorType()
