/*
 * Shows a native ad as a FastAdapter list card that follows the current color and theme. Each view
 * holder asks the active ads manager's repository to bind its ad once, when the holder is created.
 * Each bind copies incoming color, rewind and theme payloads into the item's fields. It then
 * restyles the card from those fields and passes them to the repository's applyTheme. Two abstract
 * click hooks find the disable-ads and rewind views, so subclasses can react to taps.
 */
package app.cards

import ai.treep.R
import ai.treep.databinding.ItemAdsCardBinding
import ai.treep.domain.model.type.AdsNativeType
import ai.treep.domain.model.type.ColorType
import ai.treep.domain.model.type.ThemeType
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdsSelector
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.listeners.ClickEventHook
import app.metrics.AnalyticsEvent
import app.metrics.CompositeTracker
import style.ViewStyler
import by.kirich1409.viewbindingdelegate.viewBinding
import payload.ColorRewindPayload
import payload.ThemeHolder

class AdsCardItem(
    var guid: String?,
    val source: Any?,
    val adsFabric: AdsSelector,
    val analytics: CompositeTracker,
) : AbstractItem<RecyclerView.ViewHolder>() {

    /**
     * Keeps the last rewind visibility from a payload, so a later bind without payloads shows the
     * same state.
     */
    var rewoundVisible: Boolean = false
    var colorType: ColorType = ColorType.getByCodeOrDefault()
    var themeType: ThemeType = ThemeType.getByCodeOrDefault()

    override val type: Int get() = R.id.adsCardItem

    override val layoutRes: Int get() = R.layout.item_ads_card

    override fun getViewHolder(v: View): RecyclerView.ViewHolder = AdsCardViewHolder(v)

    /**
     * This is an inner class so it can reach adsFabric. It uses the adsFabric of the item that
     * created the holder, not of the item later passed to bindView.
     */
    inner class AdsCardViewHolder(val view: View) : FastAdapter.ViewHolder<IItem<*>>(view) {

        private val binding by viewBinding<ItemAdsCardBinding>()

        init {
            // This runs once per holder, not once per bind, so the ad is bound to this holder's
            // views only at creation.
            adsFabric.getActiveAdsManager().getRepository().bindAd(binding.contentAds, binding.labelTextView, AdsNativeType.CARD)
        }

        override fun bindView(item: IItem<*>, payloads: List<Any>) {
            val it = item as AdsCardItem

            // Payloads are applied in list order, so when there are two the later one wins. A null
            // canRewound or color leaves the stored value unchanged. An empty list, as on a full
            // bind, changes nothing and the stored values are reused.
            payloads.filterIsInstance<ColorRewindPayload>().forEach { payload ->
                payload.canRewound?.let { rewound ->
                    it.rewoundVisible = rewound
                }

                payload.color?.let { color ->
                    it.colorType = color
                }
            }

            payloads.filterIsInstance<ThemeHolder>().forEach { holder ->
                it.themeType = holder.theme
            }

            ViewStyler.setTextColor(binding.disableAds, it.colorType.textActive)

            ViewStyler.setBackgroundColor(binding.rewoundContainer, it.themeType.bgMain3)
            ViewStyler.setTint(binding.backImageView, it.themeType.icMainGrey1)
            ViewStyler.setTextColor(binding.labelTextView, it.themeType.txtBtn1)
            binding.backgroundView.setBackgroundResource(it.themeType.cardBackground)
            binding.rewoundContainer.isVisible = it.rewoundVisible

            // This gets the values after payloads are applied, so the repository sees the same
            // color and theme as the views styled above.
            adsFabric.getActiveAdsManager().getRepository().applyTheme(it.source, it.colorType, it.themeType)
        }

        // Logs one event each time this holder is unbound. adsNetwork is the title of whichever
        // manager is active at that moment.
        override fun unbindView(item: IItem<*>) {
            val it = item as AdsCardItem
            it.analytics.logEvent(
                AnalyticsEvent.BANNER_ADS_SHOW,
                "from" to "main",
                "adsNetwork" to adsFabric.getActiveAdsManager().getTitle()
            )
        }
    }

    /**
     * Subclasses supply onClick. onBind returns the disable-ads view only for an AdsCardViewHolder
     * and null for any other holder, so the hook attaches only to ads cards.
     */
    abstract class DisableAdsFinder : ClickEventHook<IItem<*>>() {

        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
            return if (viewHolder is AdsCardViewHolder) {
                viewHolder.view.findViewById<View>(R.id.disableAds)
            } else {
                super.onBind(viewHolder)
                null
            }
        }
    }

    abstract class RewoundContainerFinder : ClickEventHook<IItem<*>>() {

        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
            return if (viewHolder is AdsCardViewHolder) {
                viewHolder.view.findViewById<View>(R.id.rewoundContainer)
            } else {
                super.onBind(viewHolder)
                null
            }
        }
    }
}
