/*
 * Click listeners for the current and awaiting achievement lists. Both open the tapped achievement
 * over the current flow. Alongside them is a runnable that reveals the loading skeleton and
 * records that it is showing.
 */
package shared.core.app.screen.fragment.achievements

import ai.treep.app.core.presentation.flowRouter
import ai.treep.app.ui.fragment.achievements.AchievementFragment
import ai.treep.app.ui.fragment.achievements.AchievementsFragment
import android.view.View
import com.mikepenz.fastadapter.IAdapter
import navigation.Navigation
import shared.core.app.screen.item.AchievementItem

/** A tap on an achievement opens its screen, which shows it at once and fetches it again. */
private fun openAchievement(fragment: AchievementsFragment, item: AchievementItem): Boolean {
    // clearContainer false adds the achievement screen on top. It gets both the id and the
    // achievement object.
    flowRouter(fragment).navigateTo(Navigation.create(AchievementFragment::class, false,
        "PARAM_ACHIEVEMENT_ID" to item.achievement.id, "PARAM_ACHIEVEMENT" to item.achievement))
    // Returning true marks the click as consumed.
    return true
}

class CurrentAchievementClickListener(private val fragment: AchievementsFragment) :
    (View?, IAdapter<AchievementItem>, AchievementItem, Int) -> Boolean {
    override fun invoke(view: View?, adapter: IAdapter<AchievementItem>, item: AchievementItem, position: Int) = openAchievement(fragment, item)
}

class AwaitingAchievementClickListener(private val fragment: AchievementsFragment) :
    (View?, IAdapter<AchievementItem>, AchievementItem, Int) -> Boolean {
    override fun invoke(view: View?, adapter: IAdapter<AchievementItem>, item: AchievementItem, position: Int) = openAchievement(fragment, item)
}

/** Loading has gone on for a while: the skeleton shows. */
class ShowSkeletonRunnable(private val fragment: AchievementsFragment) : Runnable {
    override fun run() {
        // The flag is set even when skeletonLoader is null, and then only the flag changes.
        fragment.skeletonShown = true
        fragment.skeletonLoader?.show()
    }
}
