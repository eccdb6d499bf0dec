/*
 * Inflates the badge layout into this frame and fills it from an Achievement. The label shows the
 * rarity enum's constant name, and Picasso loads the picture when there is one.
 */
package ai.treep.app.ui.view

import ai.treep.app.databinding.ViewAchievementBinding
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.core.domain.model.Achievement
import com.squareup.picasso.Picasso

/** An achievement's badge: its picture and the rarity it has reached. */
class AchievementView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Sizes are in sp, so the label scales with the user's font-size setting.
     */
    enum class LabelSize(val textSizeSp: Float) { SMALL(10f), BIG(14f) }

    private val binding = ViewAchievementBinding.inflate(LayoutInflater.from(context), this)

    fun setRarityLabelSize(size: LabelSize) {
        binding.rarityTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.textSizeSp)
    }

    fun setAchievement(achievement: Achievement) {
        binding.rarityTextView.text = achievement.rarity.name
        // Loading is asynchronous. A null image leaves whatever picture the view showed before.
        achievement.image?.let { Picasso.get().load(it).into(binding.achievementImageView) }
    }
}
