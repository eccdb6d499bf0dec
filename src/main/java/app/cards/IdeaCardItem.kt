/*
 * Presents one idea as a FastAdapter list card and exposes the card's tappable views to event
 * hooks. The item carries the idea plus display state (color, theme, plan state, rewound flag).
 * bindView first folds any ColorRewindPayload and ThemeHolder payloads into that state. It then
 * fills author, location, text, tags, counters, image and bar icons from that state and the idea.
 * The state lives on the item rather than the holder, so later binds keep what earlier payloads
 * set. The nested abstract hooks each locate one child view inside an IdeaCardViewHolder, so
 * subclasses can attach click or touch handling to it.
 */
package app.cards

import ai.treep.R
import ai.treep.app.ui.view.IdeaBarView
import ai.treep.app.ui.view.UserProfileCardView
import ai.treep.databinding.ItemIdeaCardBinding
import ai.treep.domain.model.Idea
import ai.treep.domain.model.type.ColorType
import ai.treep.domain.model.type.ThemeType
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.listeners.LongClickEventHook
import com.mikepenz.fastadapter.listeners.TouchEventHook
import com.squareup.picasso.Picasso
import extensions.backgroundColor
import extensions.textColor
import extensions.tint
import ai.treep.app.core.extensions.setVisible
import payload.ColorRewindPayload
import payload.ThemeHolder

/**
 * When imageOverride is non-null, it replaces the theme placeholder as both Picasso's loading and
 * error drawable; it is never shown in place of a successfully loaded image.
 */
class IdeaCardItem(
    var guid: String,
    @JvmField
    var idea: Idea,
    var imageOverride: Drawable?,
) : AbstractItem<IdeaCardItem.IdeaCardViewHolder>() {
    /**
     * Display state that bindView writes: colorType, themeType and rewound come from payloads, and
     * planState is derived from idea.favorite on every bind. Fields keep their value when a
     * payload omits them.
     */
    var colorType = ColorType.getByCodeOrDefault()
    var themeType = ThemeType.getByCodeOrDefault()
    var planState = IdeaBarView.PlanState.NONE
    var rewound = false

    override val type: Int = R.id.ideaCardItem

    override val layoutRes: Int = R.layout.item_idea_card

    override fun getViewHolder(v: View) = IdeaCardViewHolder(v)

    inner class IdeaCardViewHolder(
        val view: View
    ) : FastAdapter.ViewHolder<IdeaCardItem>(view) {
        private val binding by viewBinding(ItemIdeaCardBinding::class.java)
        // Holds the URL last handed to Picasso by this holder, so bindView skips re-requesting the
        // same image. unbindView clears it, so a recycled holder always loads afresh.
        private var lastImageUrl: String? = null

        init {
            IdeaBarView.LikeState.values().firstOrNull { it.liked == idea.liked }
            // The card starts fully transparent. bindView never touches alpha and unbindView
            // resets it to 0, so nothing in this file makes the card visible again.
            view.alpha = 0f
        }

        override fun bindView(item: IdeaCardItem, payloads: List<Any>) {
            // Each payload field is applied only when non-null, so a payload can change just the
            // color or just the rewound flag. If several payloads arrive, the last non-null value
            // wins.
            payloads.filterIsInstance<ColorRewindPayload>().forEach {
                if (it.canRewound != null) {
                    item.rewound = it.canRewound
                }

                if (it.color != null) {
                    item.colorType = it.color
                }
            }

            payloads.filterIsInstance<ThemeHolder>().forEach {
                item.themeType = it.theme
            }

            item.idea.author?.let {
                binding.userProfileView.setLoginText(it.username ?: "")
                // The theme supplies the avatar placeholder, so the fallback avatar follows the
                // current theme.
                binding.userProfileView.setLogoImageAddress(it.image, item.themeType.placeholderAvatar)
            }
            item.idea.location.let {
                binding.userProfileView.setGeoLocationText(it?.name)
                // The view is hidden when either coordinate is exactly 0.0, e.g. (0.0, 30.5). A
                // null location compares null against 0.0, which is unequal, so the view stays
                // visible.
                binding.userProfileView.geolocationTextView.setVisible(it?.latitude != 0.0 && it?.longitude != 0.0)
            }
            binding.nameTextView.text = item.idea.name
            // Trims the description, then deletes line breaks without inserting spaces, e.g. "
            // Go\nnow " becomes "Gonow".
            binding.briefTextView.text = item.idea.description?.trim()
                ?.replace("\n", "")
            item.idea.tags?.let {
                // A list like ["a", "b"] renders as "#a #b". An empty list still renders the lone
                // prefix "#".
                binding.tagTextView.text = it.joinToString(separator = " #", prefix = "#")
            }
            binding.tagTextView.textColor = item.themeType.hashtag

            binding.ideaBarView.setLikesValue(item.idea.likesCount)
            binding.ideaBarView.setCommentsValue(item.idea.commentsCount)
            binding.ideaBarView.setShareValue(item.idea.sharingCount)

            val context = view.context
            var placeholder = ContextCompat.getDrawable(
                context,
                item.themeType.placeholderIdea
            )
            val image = item.idea.image
            // The override wins over the theme placeholder whenever it is set.
            if (item.imageOverride != null) {
                placeholder = item.imageOverride
            }
            // A new request is made only when the URL differs from the last one this holder
            // loaded. A rebind with the same URL keeps the current image and skips the placeholder
            // logic.
            if (image != lastImageUrl) {
                lastImageUrl = image
                val request = Picasso.get().load(image)
                // If getDrawable returns null and there is no override, the request runs with no
                // placeholder or error image.
                if (placeholder != null) {
                    request.placeholder(placeholder)
                    request.error(placeholder)
                }
                request.into(binding.imageView)
            }
            binding.rewoundContainer.backgroundColor = item.themeType.bgMain3
            binding.backImageView.tint(item.themeType.icMainGrey1)

            // Picks the first LikeState whose liked value equals the idea's, and falls back to
            // UNLIKE when none matches.
            val likeState = item.idea.liked.let {
                IdeaBarView.LikeState.values().firstOrNull { s -> s.liked == it }
                    ?: IdeaBarView.LikeState.UNLIKE
            }

            binding.ideaBarView.setValueColors(item.themeType.txtMainGrey1, likeState)
            binding.ideaBarView.setIconColors(item.themeType.icMainAdditional, likeState)

            binding.nameTextView.textColor = item.themeType.txtMainInverted1
            binding.briefTextView.textColor = item.themeType.txtMainAdditional
            binding.userProfileView.setLoginColor(item.themeType.txtMainInverted1)
            binding.userProfileView.setGeoLocationColor(item.themeType.txtMainInverted1)
            binding.activityMenuImageView.tint(item.themeType.icMainAdditional)
            // The rewound overlay shows only while item.rewound is true, which only a
            // ColorRewindPayload can change.
            binding.rewoundContainer.setVisible(item.rewound)

            binding.ideaBarView.setFavoriteValue(item.idea.favoriteCount)
            binding.backgroundView.setBackgroundResource(item.themeType.cardBackground)

            binding.ideaBarView.setLikesIcon(likeState)
            binding.ideaBarView.setBackground(item.themeType.selectIcBarIdea)

            // The checks run in order: a non-null checked means COMPLETE even if uuid is null.
            // Otherwise a missing favorite or uuid gives NONE, and anything else gives PLANED.
            item.planState = when {
                item.idea.favorite?.checked != null -> IdeaBarView.PlanState.COMPLETE
                item.idea.favorite?.uuid == null -> IdeaBarView.PlanState.NONE
                else -> IdeaBarView.PlanState.PLANED
            }

            binding.ideaBarView.setPlanState(item.planState, item.colorType, item.themeType)
        }

        // Only alpha and the image cache are reset. All other view content is overwritten by the
        // next bindView.
        override fun unbindView(item: IdeaCardItem) {
            view.alpha = 0f
            lastImageUrl = null
        }
    }

    /**
     * The finders share one pattern. onBind returns the target child of an IdeaCardViewHolder, and
     * for any other holder it defers to the base hook. Subclasses supply the handler, so one hook
     * class per view can be registered with the adapter.
     */
    abstract class LikesButtonFinder : ClickEventHook<IdeaCardItem>() {
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
             if (viewHolder is IdeaCardViewHolder) {
                viewHolder.view.findViewById<IdeaBarView>(R.id.idea_bar_view).likesButtonView
            } else super.onBind(viewHolder)

    }

    abstract class CommentsButtonFinder : ClickEventHook<IdeaCardItem>() {
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
            if (viewHolder is IdeaCardViewHolder) {
                viewHolder.view.findViewById<IdeaBarView>(R.id.idea_bar_view).commentsButtonView
            } else super.onBind(viewHolder)

    }

    abstract class ShareButtonFinder : ClickEventHook<IdeaCardItem>() {
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
            if (viewHolder is IdeaCardViewHolder) {
                viewHolder.view.findViewById<IdeaBarView>(R.id.idea_bar_view).shareButtonView
            } else super.onBind(viewHolder)

    }

    abstract class FavoriteButtonFinder : ClickEventHook<IdeaCardItem>() {
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
            if (viewHolder is IdeaCardViewHolder) {
                viewHolder.view.findViewById<IdeaBarView>(R.id.idea_bar_view).favoriteButtonView
            } else super.onBind(viewHolder)
    }

    abstract class LoginTextFinder : ClickEventHook<IdeaCardItem>() {
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
            if (viewHolder is IdeaCardViewHolder) {
                viewHolder.view.findViewById<UserProfileCardView>(R.id.userProfileView).loginTextView
            } else super.onBind(viewHolder)
    }

    abstract class GeolocationFinder : ClickEventHook<IdeaCardItem>() {
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
            if (viewHolder is IdeaCardViewHolder) {
                viewHolder.view.findViewById<UserProfileCardView>(R.id.userProfileView).geolocationTextView
            } else super.onBind(viewHolder)
    }

    /**
     * Touch hook, unlike the other finders, which handle plain clicks.
     */
    abstract class TagTextFinder : TouchEventHook<IdeaCardItem>() {
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
            if (viewHolder is IdeaCardViewHolder) {
                viewHolder.view.findViewById<View>(R.id.tagTextView)
            } else super.onBind(viewHolder)
    }

    abstract class LogoImageFinder : ClickEventHook<IdeaCardItem>() {
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
            if (viewHolder is IdeaCardViewHolder) {
                viewHolder.view.findViewById<UserProfileCardView>(R.id.userProfileView).logoImageView
            } else super.onBind(viewHolder)
    }

    abstract class ActivityMenuFinder : ClickEventHook<IdeaCardItem>() {
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
            if (viewHolder is IdeaCardViewHolder) {
                viewHolder.view.findViewById<View>(R.id.activityMenuImageView)
            } else super.onBind(viewHolder)
    }

    /**
     * This hook is typed to IItem<*> rather than IdeaCardItem, so it can be registered on an
     * adapter holding mixed item types. Only IdeaCardViewHolder rows yield a view.
     */
    abstract class RewoundContainerFinder : ClickEventHook<IItem<*>>() {
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
            if (viewHolder is IdeaCardViewHolder) {
                viewHolder.view.findViewById<View>(R.id.rewoundContainer)
            } else super.onBind(viewHolder)
    }
}
