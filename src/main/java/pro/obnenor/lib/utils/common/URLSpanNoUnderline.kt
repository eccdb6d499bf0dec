/*
 * A URLSpan with no URL that draws its text without an underline.
 */
package pro.obnenor.lib.utils.common

import android.text.TextPaint
import android.text.style.URLSpan

internal class URLSpanNoUnderline protected constructor() : URLSpan(null as String?) {

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        // This is set after super, which turns underlining on for links.
        textPaint.isUnderlineText = false
    }
}
