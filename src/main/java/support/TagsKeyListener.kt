/*
 * Sees every key event of the tags input but acts only on the key-down of delete, so one press
 * removes one tag. When the field is empty or holds only the start symbol, the last tag is
 * removed, the view redrawn, the count synced and the listeners told, and returning true consumes
 * the key. Other text, or no tags, returns false, so the EditText deletes a character as usual.
 */
package support

import ai.treep.app.ui.view.TagsView
import android.view.KeyEvent
import android.view.View
import android.widget.EditText

/**
 * Backspace in the tags input when it holds nothing but the start symbol (or nothing) removes the
 * last tag and tells the listeners, the way typing a divider adds one.
 */
class TagsKeyListener(private val tagsView: TagsView) : View.OnKeyListener {

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_DEL || event.action != KeyEvent.ACTION_DOWN) return false
        val input = (v as? EditText)?.text?.toString().orEmpty()
        if (input.isNotEmpty() && input != tagsView.startSymbol) return false
        val last = tagsView.tags.lastOrNull() ?: return false
        tagsView.tags.remove(last)
        tagsView.setTags(null)
        tagsView.tagCount = tagsView.tags.size
        tagsView.listeners.forEach { it.onTagsChanged(tagsView.tags) }
        return true
    }
}
