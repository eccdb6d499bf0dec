/*
 * Shows one skill as a large FastAdapter card. The card holds the skill's name and image, the
 * active level's day count, daily time and completed-activity progress, three level-step icons and
 * a finished badge. Everything is colored from the item's ThemeType and ColorType. The item's
 * identifier is the skill id, and the holder keeps no state of its own, so each bind rewrites the
 * views from the item alone.
 */
package app.cards

import ai.treep.R
import ai.treep.databinding.ItemSkillBigBinding
import ai.treep.domain.model.Skill
import ai.treep.domain.model.type.ColorType
import ai.treep.domain.model.type.SkillLevelType
import ai.treep.domain.model.type.ThemeType
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import com.squareup.picasso.Picasso
import extensions.backgroundColor
import extensions.textColor
import extensions.tint
import java.util.Locale

class SkillBigItem(
    @JvmField val skill: Skill,
    val color: ColorType,
    val hasMargins: Boolean,
    val theme: ThemeType
): AbstractItem<SkillBigItem.SkillBigViewHolder>() {

    override val type: Int = R.id.skillBigItem

    override val layoutRes: Int = R.layout.item_skill_big

    init {
        // FastAdapter tells items apart by identifier, so two SkillBigItems for the same skill id
        // count as the same entry.
        identifier = skill.id
    }

    override fun getViewHolder(v: View) = SkillBigViewHolder(v)

    class SkillBigViewHolder(
        val view: View
    ): FastAdapter.ViewHolder<SkillBigItem>(view) {

        val binding by viewBinding(ItemSkillBigBinding::class.java)

        override fun bindView(item: SkillBigItem, payloads: List<Any>) {
            binding.nameTextView.text = item.skill.name

            // The duration, time and progress views are written only when an active level exists.
            item.skill.activeLevel?.let {activeLevel ->
                binding.textViewTotalDuration.text = view.resources.getQuantityString(
                    R.plurals.days,
                    activeLevel.daysCount,
                    activeLevel.daysCount
                )

                binding.textViewDurationPerDay.text = activeLevel.timeText
                // Fills the n_of_m format with the completed-activity count and the day count,
                // e.g. 3 done over a 5-day level.
                binding.textViewProgress.text = String.format(
                    Locale.getDefault(),
                    view.resources.getString(R.string.n_of_m),
                    activeLevel.completedActivities.size,
                    activeLevel.daysCount
                )

                val progress = activeLevel.progress
                val color = ContextCompat.getColor(view.context, item.color.defaultRes)

                // Clamps the progress into the bar's 0–100 range, e.g. 130 shows as 100 and -5 as
                // 0.
                binding.progressBar.progress = progress.coerceIn(0, 100)
                binding.progressBar.progressTintList = ColorStateList.valueOf(color)
            }

            tintProgressStep(
                binding.imageViewProgressStep1,
                item.skill.currentLevelType,
                SkillLevelType.BASIC,
                item.theme
            )

            tintProgressStep(
                binding.imageViewProgressStep2,
                item.skill.currentLevelType,
                SkillLevelType.MEDIUM,
                item.theme
            )

            tintProgressStep(
                binding.imageViewProgressStep3,
                item.skill.currentLevelType,
                SkillLevelType.HARD,
                item.theme
            )

            // The completed badge appears only when the skill's state is FINISHED, and is hidden
            // again on rebind otherwise.
            binding.layoutCompletedIndicator.isVisible = item.skill.currentState == Skill.State.FINISHED

            // The image is requested on every bind, and the theme's idea placeholder is used while
            // it loads and on error.
            Picasso.get()
                .load(item.skill.image)
                .placeholder(item.theme.placeholderIdea)
                .error(item.theme.placeholderIdea)
                .into(binding.imageView)

            if (item.hasMargins) {
                // Only the top and bottom margins change. The existing left and right margins are
                // read back and passed through unchanged. Layout params that are not
                // MarginLayoutParams are left untouched.
                val margin = view.context.resources.getDimensionPixelSize(R.dimen.baseline_grid_tiny)
                val left = view.layoutParams.run {
                    (this as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
                }
                val right = view.layoutParams.run {
                    (this as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
                }
                view.layoutParams.run {
                    if (this is ViewGroup.MarginLayoutParams) {
                        setMargins(left, margin, right, margin)
                        view.requestLayout()
                    }
                }
            }

            binding.content.backgroundColor = item.theme.card

            binding.borderView.backgroundColor = item.theme.card

            binding.progressBar.progressBackgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(view.context, item.theme.skeleton)
            )


            // This runs after the active-level block, so the bar's progress tint ends up as the
            // ColorType's buttonActive color even when that block ran.
            binding.progressBar.progressTintList = ColorStateList.valueOf(
                ContextCompat.getColor(view.context, item.color.buttonActive)
            )


            binding.textViewTotalDuration.backgroundColor = item.theme.bgMain3
            binding.textViewDurationPerDay.backgroundColor = item.theme.bgMain3
            binding.layoutSkillProgress.backgroundColor = item.theme.card
            binding.progressTitle.textColor = item.theme.txtMainGrey2
            binding.nameTextView.textColor = item.theme.txtMainInverted1
            binding.textViewTotalDuration.textColor = item.theme.txtMainGrey1
            binding.textViewDurationPerDay.textColor = item.theme.txtMainGrey1
            binding.textViewProgress.textColor = item.theme.txtMainGrey1


        }

        override fun unbindView(item: SkillBigItem) {
        }

        // Accent tint for steps already reached, divider tint for the rest.
        fun tintProgressStep(
            imageView: AppCompatImageView,
            currentLevel: SkillLevelType,
            stepLevel: SkillLevelType,
            theme: ThemeType
        ) {
            imageView.tint(
                if (currentLevel.id >= stepLevel.id) {
                    R.color.global_color_accent
                } else {
                    theme.divider
                }
            )
        }

    }

}
