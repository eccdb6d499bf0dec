/*
 * A FastAdapter item whose identity is the achievement's id, so the adapter matches the same
 * achievement across list updates. Binding fills a view-binding holder.
 */
package shared.core.app.screen.item

import ai.treep.R
import ai.treep.app.databinding.ItemAchievementBinding
import ai.treep.domain.model.type.ThemeType
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.domain.model.Achievement
import com.mikepenz.fastadapter.items.AbstractItem

/** An achievement in the achievements grid: its badge, its name and how far it has got. */
class AchievementItem(val achievement: Achievement, val theme: ThemeType) : AbstractItem<AchievementItem.ViewHolder>() {

    /**
     * Read from the achievement on every access; the setter discards writes, so the identifier
     * can't drift from the id.
     */
    override var identifier: Long
        get() = achievement.id
        set(_) {}

    override val type: Int = R.id.achievementView

    override val layoutRes: Int = R.layout.item_achievement

    override fun getViewHolder(v: View) = ViewHolder(ItemAchievementBinding.bind(v))

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        holder.binding.achievementNameTextView.text = achievement.title
        holder.binding.achievementView.setAchievement(achievement)
        // Clamped so out-of-range values still draw sensibly: 130 shows as 100 and -5 as 0.
        holder.binding.progressBar.progress = achievement.getCompletePercent().coerceIn(0, 100)
    }

    class ViewHolder(val binding: ItemAchievementBinding) : RecyclerView.ViewHolder(binding.root)
}
