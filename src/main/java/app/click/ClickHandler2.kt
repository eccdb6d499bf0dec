/*
 * Routes many unrelated click behaviours through one View.OnClickListener class. Each secondary
 * constructor stores a fixed kind number and two objects in target and payload, and onClick casts
 * those two back to the types that constructor took, so a kind and its casts must stay paired. The
 * behaviours cover dialog buttons, opening a link, picking a date, confirmations, a purchase, a
 * skill popup menu, likes, tab switching and the soft keyboard. The skill popup passes item clicks
 * to onSkillMenuItemClick, which either shares the skill or asks for confirmation before deleting
 * or resetting it.
 */
package app.click

import screens.CustomTabLink
import app.action.ShareTextIntentCreator
import ai.treep.R
import ai.treep.app.ui.fragment.activity.ActivityFragment
import ai.treep.app.ui.fragment.favorites.PlanFavoriteFragment
import ai.treep.app.ui.fragment.idea.CompleteFavoriteAction
import ai.treep.app.ui.fragment.idea.DismissDialogAction
import ai.treep.app.ui.fragment.idea.IdeaFragment
import ai.treep.app.ui.fragment.profile.ProfileMenuFragment
import ai.treep.app.ui.fragment.skill.SkillFragment
import ai.treep.app.ui.view.IdeaBarView
import ai.treep.app.ui.view.SwitchActivityView
import ai.treep.app.ui.view.TagsView
import ai.treep.domain.model.Activity
import ai.treep.domain.model.Idea
import ai.treep.domain.model.Skill
import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.PopupMenu
import com.android.billingclient.api.SkuDetails
import app.dialog.AlertButtonOrientation
import app.dialog.AlertDialogAction
import app.dialog.OptionDialogs
import app.events.AppEvent
import java.util.Calendar
import app.metrics.AnalyticsEvent
import com.github.terrakok.cicerone.androidx.ActivityScreen
import app.util.MenuItems
import ai.treep.domain.model.type.ActionType
import android.view.MenuItem
import app.util.DynamicLinks
import skill.DeleteSkillCallback
import skill.ResetProgressCallback

// kind selects which of the click actions below this listener performs
class ClickHandler2 private constructor(
    val kind: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val listener = target as () -> Unit
                val dialog = payload as AlertDialog
                // The listener runs before the dialog is dismissed, so it still sees the dialog
                // open.
                listener()
                dialog.dismiss()
            }
            1 -> {
                val activity = target as Activity
                val fragment = payload as ActivityFragment
                val url = activity.link
                // An activity without a link makes the click do nothing.
                if (url != null) {
                    fragment.routerNavigateTo(
                        ActivityScreen("actionOpenCustomTab", null, CustomTabLink(url, 0))
                    )
                }
            }
            2 -> {
                val fragment = target as PlanFavoriteFragment
                val date = payload as Calendar
                // The flag is cleared while the clicked date is stored, and the clicked view is
                // then highlighted as the chosen layout.
                fragment.dateSelected = false
                fragment.selectedDate = date
                fragment.highlightSelectedLayout(view)
            }
            3 -> {
                val fragment = target as IdeaFragment
                val idea = payload as Idea
                // Non-cancelable confirmation: "no" only dismisses, while "yes" runs
                // CompleteFavoriteAction for this fragment and idea.
                OptionDialogs.showOptionDialog(
                    context = fragment.requireContext(),
                    orientation = AlertButtonOrientation.ALERT_HORIZONTAL,
                    title = fragment.getString(R.string.check_activity),
                    message = fragment.getString(R.string.check_activity_description),
                    cancelable = false,
                    listener = null,
                    iconRes = null,
                    actions = listOf(
                        AlertDialogAction(
                            fragment.getString(R.string.no), null, null, false, null,
                            DismissDialogAction, 0
                        ),
                        AlertDialogAction(
                            fragment.getString(R.string.yes), null, null, true, null,
                            CompleteFavoriteAction(fragment, idea), 0
                        )
                    ),
                    showIllustrations = false,
                    showCloseButton = false,
                    accentType = fragment.getColorType(),
                    themeType = fragment.getThemeType(),
                    iconEndRes = null,
                )
            }
            4 -> {
                val profileFragment = target as ProfileMenuFragment
                val skuDetailList = payload as List<SkuDetails>
                // Only the first SkuDetails is bought, so an empty list throws
                // IndexOutOfBoundsException before any event or analytics is sent.
                profileFragment.presenter.eventDispatcher.dispatch(
                    AppEvent.PurchaseStarted(skuDetailList[0])
                )
                profileFragment.analytics.track(
                    AnalyticsEvent.BUY_DISABLE_ADS_PROFILE_BUTTON,
                    "type" to "inapp"
                )
                // After the purchase event and analytics call, the profile menu is closed.
                profileFragment.onBackPressed()
            }
            5 -> {
                val fragment = target as SkillFragment
                val skill = payload as Skill
                // The popup is anchored to the clicked view itself.
                PopupMenu(fragment.requireContext(), view, Gravity.NO_GRAVITY).run {
                    menuInflater.inflate(R.menu.skill_menu, menu)
                    setOnMenuItemClickListener { item -> onSkillMenuItemClick(item, skill, fragment) }

                    // Reset and delete stay disabled while the skill is still in the NEW state.
                    menu.findItem(R.id.option_reset_progress).isEnabled = skill.currentState != Skill.State.NEW
                    menu.findItem(R.id.option_delete_skill).isEnabled = skill.currentState != Skill.State.NEW

                    // Delete is tinted with the theme's danger colour when enabled, and with the
                    // disabled pink otherwise.
                    val deleteItemColor = if (skill.currentState != Skill.State.NEW) {
                        fragment.getThemeType().txtStatusDangerous
                    } else {
                        R.color.btn_dis_pink_light
                    }

                    MenuItems.setMenuItemColor(menu.findItem(R.id.option_delete_skill), fragment.requireContext(), deleteItemColor)

                    show()
                }
            }
            6 -> {
                val idea = target as Idea
                val listener = payload as (IdeaBarView.LikeState, View) -> Unit
                // Sends the opposite of the current state, so a liked idea gives UNLIKE and an
                // unliked one gives LIKE.
                listener(
                    if (idea.liked) IdeaBarView.LikeState.UNLIKE else IdeaBarView.LikeState.LIKE, view
                )
            }
            7 -> {
                val switchView = target as SwitchActivityView
                val listener = payload as (Int) -> Unit
                // Selects the first tab on the view and then reports index 0 to the listener.
                switchView.selectTab(0)
                listener(0)
            }
            else -> {
                val context = target as Context
                val tagsView = payload as TagsView
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Forces the soft keyboard to show before focusing the tag input, so the user can
                // type at once.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                tagsView.binding.editText.requestFocus()
            }
        }
    }

    /**
     * Kinds 0 to 7 each have their own branch in onClick; kind 8, from the last constructor, is
     * handled by the else branch.
     */
    constructor(listener: () -> Unit, dialog: AlertDialog)
            : this(0, listener, dialog)

    constructor(activity: Activity, fragment: ActivityFragment)
            : this(1, activity, fragment)

    constructor(fragment: PlanFavoriteFragment, date: Calendar)
            : this(2, fragment, date)

    constructor(fragment: IdeaFragment, idea: Idea)
            : this(3, fragment, idea)

    constructor(fragment: ProfileMenuFragment, detailList: List<SkuDetails>)
            : this(4, fragment, detailList)

    constructor(fragment: SkillFragment, skill: Skill)
            : this(5, fragment, skill)

    constructor(idea: Idea, listener: (IdeaBarView.LikeState, View) -> Unit)
            : this(6, idea, listener)

    constructor(switchView: SwitchActivityView, listener: (Int) -> Unit)
            : this(7, switchView, listener)

    constructor(context: Context, tagsView: TagsView)
            : this(8, context, tagsView)
}

/**
 * The skill menu of SkillFragment. Every branch returns false.
 */
private fun onSkillMenuItemClick(item: MenuItem, skill: Skill, fragment: SkillFragment): Boolean {
    // These are assigned only by the delete and reset branches, because share and unknown items
    // return early, so the confirm dialog is reached only for those two.
    val title: Int
    val message: Int
    val action: () -> Unit
    when (item.itemId) {
        R.id.option_delete_skill -> {
            title = R.string.delete_skill
            message = R.string.delete_skill_hint
            // The callback runs only if the user confirms the dialog shown below.
            action = DeleteSkillCallback(fragment)
        }
        R.id.option_reset_progress -> {
            title = R.string.reset_progress
            message = R.string.reset_skill_hint
            action = ResetProgressCallback(fragment)
        }
        R.id.option_share -> {
            // An existing share link is used when present; otherwise a dynamic link is built from
            // the SKILLS action type and the skill id.
            val shareLink = skill.shareLink
                ?: DynamicLinks.createDynamicLink(fragment.requireContext(), ActionType.SKILLS, skill.id.toString())
            fragment.routerStartFlow(ActivityScreen("actionShareText", null, ShareTextIntentCreator(null, shareLink)))
            // Analytics uses the presenter's current skill, not the menu's skill, and logs nothing
            // when the presenter has none.
            fragment.presenter.skill?.let {
                fragment.presenter.analytics.logEvent(AnalyticsEvent.SKILL_SHARE, "skillId" to it.id)
            }
            return false
        }
        else -> return false
    }
    // Shows the chosen title and message and runs the action only on confirmation.
    fragment.showConfirmDialog(title, message, action)
    return false
}
