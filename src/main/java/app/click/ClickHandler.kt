/*
 * Builds one click listener whose behaviour is picked at construction: each constructor stores two
 * arguments in arg0 and arg1 and fixes flag, and onClick casts both back to the types that
 * constructor took before running the matching branch. The branches cover a callback-then-dismiss
 * dialog, confirm dialogs for checking an activity, choosing and saving a planned date, opening an
 * idea link or its comments, adding search tags, reporting plan state, likes, tab switching and
 * tag removal. Branches 2 and 3 share state through the PlanFavoriteFragment's selectedDate and
 * dateSelected: a date click stores them, and the idea click later reads them.
 */
package app.click

import ai.treep.R
import ai.treep.app.presentation.favorites.PlanFavoritesPresenter
import ai.treep.app.ui.fragment.activity.ActivityFragment
import ai.treep.app.ui.fragment.favorites.PlanFavoriteFragment
import ai.treep.app.ui.fragment.idea.IdeaFragment
import ai.treep.app.ui.fragment.search.SearchFragment
import ai.treep.app.ui.fragment.skill.SkillFragment
import ai.treep.app.ui.view.IdeaBarView
import ai.treep.app.ui.view.LikesButtonView
import ai.treep.app.ui.view.SwitchActivityView
import ai.treep.app.ui.view.TagsView
import ai.treep.domain.model.Activity
import ai.treep.domain.model.CommentList
import ai.treep.domain.model.Idea
import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import com.google.android.material.chip.Chip
import ui.comments.CommentsRoute
import app.dialog.AlertButtonOrientation
import app.dialog.AlertDialogAction
import app.dialog.OptionDialogs
import app.data.api.FavoriteRepository
import java.util.Calendar
import java.util.Date
import app.metrics.AnalyticsEvent
import navigation.Navigation
import app.favorites.presenter.AddFavoriteToCalendarAction
import app.favorites.presenter.PlanErrorAction
import com.github.terrakok.cicerone.androidx.ActivityScreen
import screens.CustomTabLink

/**
 * Click listener that runs one of several handlers, selected by [flag].
 */
class ClickHandler : View.OnClickListener {
	/**
	 * The constructor overloads differ by parameter types, so the static types at the call site
	 * choose which flag, and so which branch, is used.
	 */
	constructor(_this: PlanFavoriteFragment, date: Calendar) {
		arg0 = _this
		arg1 = date
		flag = 2
	}

	override fun onClick(view: View?) {
		when (flag) {
			// Runs the stored callback first, then dismisses the dialog.
			0 -> {
				(arg0 as () -> Unit).invoke()
				(arg1 as AlertDialog).dismiss()
			}
			1 -> (arg0 as ActivityFragment).run {
				val checkedActivity = arg1 as Activity
				// The "no" action does nothing; only "yes" calls presenter.checkActivity with the
				// captured activity.
				OptionDialogs.showOptionDialog(
					requireContext(),
					AlertButtonOrientation.ALERT_HORIZONTAL,
					getString(R.string.check_activity),
					getString(R.string.check_activity_description),
					false,
					null,
					null,
					listOf(
						AlertDialogAction(getString(R.string.no), null, null, false, null, {}, 0),
						AlertDialogAction(getString(R.string.yes), null, null, true, null, {
							presenter.checkActivity(checkedActivity)
						}, 0)
					),
					false,
					false,
					getColorType(),
					getThemeType(),
					null
				)
			}
			2 -> (arg0 as PlanFavoriteFragment).run {
				// Resets dateSelected and stores the chosen calendar, which branch 3 reads as the
				// date to plan; the clicked view is passed on so the fragment can highlight it.
				dateSelected = false
				selectedDate = arg1 as Calendar
				highlightSelectedLayout(view)
			}
			// A null idea makes the click do nothing.
			3 -> (arg0 as? Idea)?.let { idea ->
				(arg1 as PlanFavoriteFragment).apply {
					val favoritesPresenter: PlanFavoritesPresenter = presenter
					val date = selectedDate?.timeInMillis
					val selected = dateSelected
					// If the saved planned time equals the selected millis, for example both 1000
					// or both null, nothing is sent and the bottom dialog is just hidden.
					if (idea.favorite?.planned?.time == date) {
						favoritesPresenter.viewState.hideDialogBottom()
					} else {
						idea.favorite?.apply {
							// Sets planned on the favorite before the request is made; a null
							// selected date clears it.
							val planned = date?.let { date -> Date(date) }
							this.planned = planned
							// Without a uuid no update is sent, though planned has already been
							// changed on the object.
							uuid?.let { uuid ->
								val params = FavoriteRepository.UpdateParams(uuid, this.planned?.time, checked?.time)
								val subscription = favoritesPresenter.favoriteRepository.update(params)
									.observeOn(favoritesPresenter.schedulersProvider.ui())
									.subscribe(
										AddFavoriteToCalendarAction(favoritesPresenter, idea, date, selected),
										PlanErrorAction(favoritesPresenter)
									)
								// Registers the subscription with the presenter so it is released
								// when the presenter is destroyed.
								favoritesPresenter.unsubscribeOnDestroy(subscription)
							}
						}
					}
				}
			}
			// An idea without a link ignores the click.
			4 -> (arg0 as Idea).link?.let { linkUrl ->
				(arg1 as IdeaFragment).run {
					routerNavigateTo(ActivityScreen("actionOpenCustomTab", null, CustomTabLink(linkUrl, 0)))
					getAnalytics().logEvent(AnalyticsEvent.IDEA_OPEN_LINK, "ideaId" to (arg0 as Idea).id)
				}
			}
			5 -> (arg0 as IdeaFragment).run {
				// Nothing opens until the fragment has a current idea with an id.
				currentIdea?.id?.let { ideaId ->
					(arg1 as CommentList).totalCount.let { totalCount ->
						routerStartFlow(
							Navigation.createFlow(
								CommentsRoute::class,
								false,
								"PARAM_IDEA_ID" to ideaId,
								"PARAM_ONLY_SEND_MESSAGE" to totalCount
							)
						)
					}
				}
			}
			6 -> (arg0 as SearchFragment).apply {
				val et = ai.treep.databinding.FragmentSearchBinding.bind(requireView()).searchEditText
				val expression = et.text.toString()
				// Removes "#" from the chip text. For example, chip "#travel" and text "hiking"
				// give "hiking travel"; if the text already contains "travel" anywhere, even
				// inside "travels", it is left as it is.
				val tag = (arg1 as Chip).text.toString().replace("#", "")
				val newExpression = when {
					expression.contains(tag) -> expression
					else -> "$expression $tag"
				}

				et.setText(newExpression)
				// Moves the caret to the end of the new text.
				et.setSelection(et.text.toString().length)
			}
			7 -> (arg0 as SkillFragment).run {
				val checkedActivity = arg1 as Activity
				showConfirmDialog(
					titleRes = R.string.check_skill_activity,
					messageRes = R.string.check_skill_activity_hint,
					onConfirm = { presenter.checkActivity(checkedActivity) }
				)
			}
			8 -> (arg0 as Idea).let { idea ->
				(arg1 as (IdeaBarView.PlanState, View) -> Unit).run {
					invoke(
						when {
							// A checked date takes precedence over a uuid, so a completed favorite
							// reports COMPLETE even though it also has a uuid.
							idea.favorite?.checked != null -> IdeaBarView.PlanState.COMPLETE
							idea.favorite?.uuid != null -> IdeaBarView.PlanState.PLANED
							else -> IdeaBarView.PlanState.NONE
						},
						view!!
					)
				}
			}
			9 -> (arg0 as LikesButtonView).run {
				// A disabled view ignores the click and the callback is not called.
				if (isEnabled) {
					(arg1 as (Int) -> Unit).invoke(likes)
				}
			}
			10 -> (arg0 as SwitchActivityView).run {
				// Selects tab 1 whichever part was clicked, and passes that same id to the
				// callback.
				val currentTabId = 1
				selectTab(currentTabId)
				(arg1 as (Int) -> Unit).invoke(currentTabId)
			}
			11 -> (arg0 as TagsView).run {
				// Removes the chip view from the group and its text from tags, so the view and the
				// list stay in step.
				binding.chipGroupView.removeView(arg1 as View)
				tags.remove((arg1 as Chip).text)
			}
		}
	}

	constructor(_this: IdeaFragment, comments: CommentList) {
		arg0 = _this
		arg1 = comments
		flag = 5
	}

	constructor(data: Idea?, _this: PlanFavoriteFragment) {
		arg0 = data
		arg1 = _this
		flag = 3
	}

	constructor(_this: SearchFragment, chip: Chip) {
		arg0 = _this
		arg1 = chip
		flag = 6
	}

	constructor(_this: ActivityFragment, data: Activity) {
		arg0 = _this
		arg1 = data
		flag = 1
	}

	constructor(_this: SkillFragment, data: Activity) {
		arg0 = _this
		arg1 = data
		flag = 7
	}

	constructor(_this: Idea, listener: (IdeaBarView.PlanState, View) -> Unit) {
		arg0 = _this
		arg1 = listener
		flag = 8
	}

	constructor(data: Idea, _this: IdeaFragment) {
		arg0 = data
		arg1 = _this
		flag = 4
	}

	constructor(_this: LikesButtonView, callback: (Int) -> Unit) {
		arg0 = _this
		arg1 = callback
		flag = 9
	}

	constructor(_this: SwitchActivityView, callback: (Int) -> Unit) {
		arg0 = _this
		arg1 = callback
		flag = 10
	}

	constructor(_this: () -> Unit, dialog: AlertDialog) {
		arg0 = _this
		arg1 = dialog
		flag = 0
	}

	constructor(_this: TagsView, tag: Chip) {
		arg0 = _this
		arg1 = tag
		flag = 11
	}

	/**
	 * flag is set once per constructor and picks the branch in onClick. Values 0 to 11 have their
	 * own branches.
	 */
	val flag: Int
	/**
	 * The runtime types of arg0 and arg1 depend on flag, so onClick must cast them to the pair
	 * that matches the constructor used.
	 */
	val arg0: Any?
	val arg1: Any?
}
