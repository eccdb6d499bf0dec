/*
 * Turns a card into the list item that shows it: help data becomes a HelpCardItem, and idea data
 * becomes an IdeaCardItem whose optional preview, a Base64 image string, is decoded into a
 * drawable.
 */
package app.cardmap

import ai.treep.domain.model.Card
import ai.treep.domain.model.Help
import ai.treep.domain.model.Idea
import ai.treep.domain.model.type.ColorType
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import android.util.Log
import app.cards.HelpCardItem
import app.cards.IdeaCardItem
import app.util.mapping.Mapper

class CardItemMapper(private val context: Context) : Mapper<Card<*>?, Any?> {

  private var colorType = ColorType.getByCodeOrDefault()

  override fun map(card: Card<*>?): Any? {
    // A null card, null data or data of any other type maps to null.
    return when (val data = card?.data) {
      is Help -> HelpCardItem(card.guid, data)
      is Idea -> IdeaCardItem(card.guid, data, data.preview?.let {
        // Data URI prefixes are stripped before the Base64 payload is decoded
        val allowedPrefixes = listOf(
          "data:image/jpeg;base64,",
          "data:image/png;base64,"
        )
        var base64EncodedSource: String? = it
        try {
          // replace removes every occurrence of each prefix, so "data:image/png;base64,AAAA"
          // becomes "AAAA".
          allowedPrefixes.forEach {
            base64EncodedSource = base64EncodedSource?.replace(it, "")
          }
          val decodedString = Base64.decode(base64EncodedSource, Base64.DEFAULT)
          // decodeByteArray gives null for bytes that are not an image, which yields a null
          // drawable below; invalid Base64 throws instead and lands in the catch.
          val decoded = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
          return@let decoded?.let { bitmap -> BitmapDrawable(context.resources, bitmap) }
        } catch (ex: Exception) {
          Log.e("Base64ToDrawable", "ERROR: $it")
          return@let null
        }
      })
      else -> null
    }
  }
}
