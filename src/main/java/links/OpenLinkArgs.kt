/*
 * A Cicerone Creator that builds an ACTION_VIEW intent for the stored url and optional content
 * type.
 */
package links

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.github.terrakok.cicerone.androidx.Creator

/**
 * The intent that the "actionOpenLink" screen starts: the url shown by a viewer for its content type.
 */
class OpenLinkArgs(val url: String, val contentType: String? = null) : Creator<Context, Intent> {
    /**
     * With contentType null, the intent carries no type and is matched by its data alone.
     * Uri.parse does not check the url.
     */
    override fun create(argument: Context): Intent =
        Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), contentType)
}
