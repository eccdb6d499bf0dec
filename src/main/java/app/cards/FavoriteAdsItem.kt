/*
 * This is the favorites-list version of the ads card. Each holder binds a FAVORITE ad once at
 * creation and passes disableAds as the label view. Each bind stores ColorHolder and ThemeHolder
 * payloads on the item and styles the disable-ads text and the card background. It then gives the
 * same color and theme to the repository's applyTheme. A click hook finds the disable-ads view for
 * subclasses to handle.
 */
package app.cards

import ai.treep.R
import ai.treep.databinding.ItemAdsFavoriteCardBinding
import ai.treep.domain.model.type.AdsNativeType
import ai.treep.domain.model.type.ColorType
import ai.treep.domain.model.type.ThemeType
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdsSelector
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.listeners.ClickEventHook
import style.ViewStyler
import by.kirich1409.viewbindingdelegate.viewBinding
import payload.ColorHolder
import payload.ThemeHolder

class FavoriteAdsItem(
    val source: Any?,
    val adsFabric: AdsSelector
) : AbstractItem<RecyclerView.ViewHolder>() {

    var colorType: ColorType = ColorType.getByCodeOrDefault()
    var themeType: ThemeType = ThemeType.getByCodeOrDefault()

    override val type: Int get() = R.id.adsFavoriteCardItem

    override val layoutRes: Int get() = R.layout.item_ads_favorite_card

    override fun getViewHolder(v: View): RecyclerView.ViewHolder = FavoriteAdsViewHolder(v)

    /**
     * This is an inner class so it can reach adsFabric. The ads manager is looked up through the
     * creating item's adsFabric on every call.
     */
    inner class FavoriteAdsViewHolder(val view: View) : FastAdapter.ViewHolder<IItem<*>>(view) {

        private val binding by viewBinding<ItemAdsFavoriteCardBinding>()

        init {
            adsFabric.getActiveAdsManager().getRepository().bindAd(binding.contentAds, binding.disableAds, AdsNativeType.FAVORITE)
        }

        override fun bindView(item: IItem<*>, payloads: List<Any>) {
            val it = item as FavoriteAdsItem

            // Later payloads overwrite earlier ones. With no payloads, the color and theme stored
            // by the last update are reused, so a full rebind keeps the current look.
            payloads.filterIsInstance<ColorHolder>().forEach { holder ->
                it.colorType = holder.color
            }

            payloads.filterIsInstance<ThemeHolder>().forEach { holder ->
                it.themeType = holder.theme
            }

            ViewStyler.setTextColor(binding.disableAds, it.colorType.buttonActive)
            ViewStyler.setBackgroundColor(binding.backgroundView, it.themeType.card)

            adsFabric.getActiveAdsManager().getRepository().applyTheme(it.source, it.colorType, it.themeType)
        }

        override fun unbindView(item: IItem<*>) {
            val it = item as FavoriteAdsItem
        }
    }

    /**
     * onBind returns disableAds only for a FavoriteAdsViewHolder. Other holders get null, so no
     * listener is attached to them.
     */
    abstract class FavoriteDisableAdsFinder : ClickEventHook<IItem<*>>() {

        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
            return if (viewHolder is FavoriteAdsViewHolder) {
                viewHolder.view.findViewById<View>(R.id.disableAds)
            } else {
                super.onBind(viewHolder)
                null
            }
        }
    }
}
