/*
 * Builds, for any context, a view intent for the URL carrying a null session binder extra, which
 * asks for a custom tab without a bound session.
 */
package screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.github.terrakok.cicerone.androidx.Creator

/**
 * The intent of the "actionOpenCustomTab" screen: [url] in a browser custom tab (a view intent
 * carrying the custom-tabs session extra). Its callers pass kind 0, the only kind.
 */
class CustomTabLink(private val url: String, kind: Int) : Creator<Context, Intent> {

    override fun create(argument: Context): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .putExtras(Bundle().apply { putBinder("android.support.customtabs.extra.SESSION", null) })
}
