/*
 * Maps a card holding idea data to a FavoriteIdeaItem with the mapper's color and theme; anything
 * else, or null, maps to null.
 */
package app.cardmap

import ai.treep.domain.model.Card
import ai.treep.domain.model.Idea
import ai.treep.domain.model.type.ColorType
import ai.treep.domain.model.type.ThemeType
import app.cards.FavoriteIdeaItem
import app.util.mapping.Mapper

class IdeaCardMapper : Mapper<Card<*>?, Any?> {

  /**
   * Both style fields are public and read on each map call, so changing them affects only items
   * mapped afterwards.
   */
  var colorType = ColorType.getByCodeOrDefault()
  var themeType = ThemeType.getByCodeOrDefault()

  override fun map(card: Card<*>?): Any? {
    return when (val data = card?.data) {
      is Idea -> FavoriteIdeaItem(data, colorType, themeType)
      else -> null
    }
  }
}
