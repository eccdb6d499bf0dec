/*
 * Builds a plain-text send intent and wraps it in a system chooser, titled with the given title or
 * the app's share string.
 */
package app.action;

import ai.treep.R;

import android.content.Context;
import android.content.Intent;

import com.github.terrakok.cicerone.androidx.Creator;

import kotlin.jvm.internal.Intrinsics;

/**
 * The intent of the "actionShareText" activity screen: a chooser that shares a text (the link of an
 * idea, a skill or a profile) as plain text.
 */
public final class ShareTextIntentCreator implements Creator<Context, Intent> {
    public final String shareTitle;
    public final String message;

    public ShareTextIntentCreator(String shareTitle, String message) {
        this.shareTitle = shareTitle;
        this.message = message;
    }

    /**
     * The context passed in is used only to read the fallback title from resources.
     */
    @Override
    public Intent create(Context shareIt) {
        // The text must be non-null. The title may be null and then falls back to
        // R.string.share.
        Intrinsics.checkNotNullParameter(message, "$text");
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        // The same text also goes under sms_body, for messaging apps that read that key
        // instead of EXTRA_TEXT.
        shareIntent.putExtra("sms_body", message);
        shareIntent.addFlags(524288); //FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET

        // The plain-text type limits the chooser to apps that accept text.
        shareIntent.setType("text/plain");
        String title = shareTitle != null
                ? shareTitle
                : shareIt.getResources().getString(R.string.share);
        // The caller gets the chooser intent, not the send intent inside it, so the chooser always
        // appears even if one app could handle the text.
        return Intent.createChooser(shareIntent, title);
    }
}
