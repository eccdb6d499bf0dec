/*
 * Shows a list of string tags as Material chips inside a chip group, above a text field the user
 * types into. setTags copies the incoming collection, rebuilds the chips in front of the group's
 * last child and resizes two spacer views. The colour setters only store resource ids, and the
 * next setTags call applies them. Text changes, key presses, chip close clicks and group clicks
 * are routed to separate helper objects that each receive this view.
 */
package ai.treep.app.ui.view

import ai.treep.R
import ai.treep.databinding.ViewTagsBinding
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.click.ClickHandler
import app.click.ClickHandler2
import com.google.android.material.chip.Chip
import style.ViewStyler
import support.TagsKeyListener

class TagsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    companion object {
        private const val DEFAULT_TAG_FLAGS: Int = 0
        private const val DEFAULT_MAX_TAGS_SIZE: Int = 10
    }

    /**
     * Holds the size of the collection last passed to setTags, counting entries that get no chip;
     * for ["a", " ", "b"] with divider " " it is 3 while two chips appear.
     */
    @JvmField var tagCount = 0

    private var textColorChipRes: Int? = null

    private var backgroundChipColorRes: Int? = null

    private var iconChipColorRes: Int? = null

    @JvmField var divider: String = " "

    @JvmField var startSymbol: String = "#"

    @JvmField var maxHashtagsSize: Int = DEFAULT_MAX_TAGS_SIZE

    @JvmField var tags: MutableCollection<String> = arrayListOf()

    /**
     * A null argument keeps the current tags and only redraws them.
     */
    public fun setTags(tag: Collection<String>?) {
        if (tag != null) {
            tagCount = tag.size
            tags = tag.toMutableList()
        }
        // chipGroupView must hold at least one child here, otherwise the count passed to
        // removeViews is negative.
        binding.chipGroupView.let { chips ->
            // the last child stays in place, chips are inserted before it
            chips.removeViews(0, chips.childCount - 1)
            for (t in tags) {
                // Entries equal to the divider, or empty, get no chip.
                if (t == divider || t.isEmpty()) {
                    continue
                }
                val chip = inflater.inflate(R.layout.item_tags_edittext, null, false) as Chip
                chip.text = t
                textColorChipRes?.let { ViewStyler.setTintList(chip, it) }
                backgroundChipColorRes?.let { chip.setChipBackgroundColorResource(it) }
                iconChipColorRes?.let { chip.closeIconTint = ColorStateList.valueOf(ContextCompat.getColor(context, it)) }
                chip.setOnCloseIconClickListener(ClickHandler(this, chip))
                binding.chipGroupView.addView(chip, binding.chipGroupView.childCount - 1)
            }
            // Spacing follows the stored tags, not the chips drawn, so a list holding only divider
            // entries still gets the medium spacing.
            val space = context.resources.getDimension(if (tags.isNotEmpty()) R.dimen.baseline_grid_medium else R.dimen.baseline_grid_smaller)
            // Both spacers share this one LayoutParams instance.
            val lp = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, space.toInt())
            binding.spaceTop.layoutParams = lp
            binding.spaceBottom.layoutParams = lp
        }
    }

    /**
     * Colour setters take effect only when setTags runs next; chips already shown keep their old
     * colours.
     */
    public fun setTextColorChipRes(@ColorRes res: Int) {
        textColorChipRes = res
    }

    public fun setBackgroundChipColorRes(@ColorRes res: Int) {
        backgroundChipColorRes = res
    }

    public fun setIconChipColorRes(@ColorRes res: Int) {
        iconChipColorRes = res
    }

    public fun setDivider(newDivider: String) {
        divider = newDivider
    }

    public fun setStartSymbol(symbol: String) {
        startSymbol = symbol
    }

    public fun setMaxHashtagsSize(size: Int) {
        maxHashtagsSize = size
    }

    /**
     * Applies the same drawable to both this container and the edit text.
     */
    public fun setBackgroundRes(@DrawableRes res: Int) {
        ViewStyler.setBackground(this, res)
        ViewStyler.setBackground(binding.editText, res)
    }

    public fun setEditTextColorTintList(@ColorRes color: Int) {
        ViewStyler.setTintList(binding.editText, color)
    }

    public fun setEditTextHintColorTintList(@ColorRes color: Int) {
        binding.editText.setHintTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * Declared before the init block, so the binding already exists when init attaches listeners
     * to its views.
     */
    @JvmField val binding = ViewTagsBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private val inflater = LayoutInflater.from(context)

    @JvmField val listeners: MutableList<OnTagsChangedListener> = mutableListOf()

    val attrs = attrs

    val defStyleAttr: Int = DEFAULT_TAG_FLAGS

    init {
        binding.editText.addTextChangedListener(TagsTextWatcher(this))
        // Runs after the LinearLayout constructor, so it replaces any background given through XML
        // attributes.
        this.setBackgroundResource(R.drawable.bg_card_rounded_medium_light)
        orientation = VERTICAL
        binding.editText.setOnKeyListener(TagsKeyListener(this))

        binding.chipGroupView.setOnClickListener(
            ClickHandler2(
                context,
                this
            )
        )
    }

    public fun interface OnTagsChangedListener {

        public fun onTagsChanged(tags: Collection<String>)
    }
}
