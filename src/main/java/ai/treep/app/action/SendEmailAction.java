/*
 * Builds a send-to intent for composing an e-mail, with the recipient, subject and optional body
 * passed as extras.
 */
package ai.treep.app.action;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * A new e-mail to one address, with a subject and an optional body, as the activity navigator
 * starts it for "actionSendEmail".
 */
public final class SendEmailAction implements com.github.terrakok.cicerone.androidx.Creator<Context, Intent> {
    public final String email;
    public final String subject;
    public final String body;

    public SendEmailAction(String email, String subject, String body) {
        this.email = email;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public Intent create(Context context) {
        // The bare mailto: URI limits handlers to e-mail apps; the recipient goes in EXTRA_EMAIL,
        // which takes an array, rather than in the URI.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_EMAIL, new String[]{email})
                .putExtra(Intent.EXTRA_SUBJECT, subject);
        // A null body adds no text extra, so the composer starts with an empty body.
        if (body != null) {
            intent.putExtra(Intent.EXTRA_TEXT, body);
        }
        return intent;
    }
}
