/*
 * Builds a view intent for a URL with an explicit MIME type, and the system picks the app that
 * handles it.
 */
package ai.treep.app.action;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.github.terrakok.cicerone.androidx.Creator;

/**
 * A link opened by whatever app shows its type (a PDF, a page), as the activity navigator starts it
 * for "actionOpenLink".
 */
public final class OpenLinkAction implements Creator<Context, Intent> {
    public final String url;
    public final String mimeType;

    public OpenLinkAction(String url, String mimeType) {
        this.url = url;
        this.mimeType = mimeType;
    }

    @Override
    public Intent create(Context context) {
        // Data and type go in one call, since setData and setType each clear the other.
        return new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), mimeType);
    }
}
