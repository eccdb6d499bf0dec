/*
 * Sends Message objects through a PublishRelay and exposes them as an Observable. Only current
 * subscribers get each message, since nothing is replayed.
 */
package app.message;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import com.jakewharton.rxrelay2.PublishRelay;
import io.reactivex.Observable;

public final class Notifier {

    public final PublishRelay<Message> relay;

    public final Observable<Message> notifications;

    public Notifier() {
        PublishRelay<Message> rxRelay = PublishRelay.create();
        this.relay = rxRelay;
        // hide() keeps subscribers from pushing messages back into the relay.
        Observable<Message> hide = rxRelay.hide();
        this.notifications = hide;
    }

    public final void notify(String text) {
        relay.accept(new Message(text, null, null));
    }

    /**
     * Bit 2 of the mask clears the title; the listener is not passed on.
     */
    public static void notify$default(Notifier notifier, String str, String str2, Function0 dialogListener, int i) {
        if ((i & 2) != 0) {
            str2 = null;
        }
        notifier.relay.accept(new Message(str, str2, null));
    }

    public static void notifyFormatted$default(Notifier notifier, String str, String str2, String str3, Function0 dialogListener, int i) {
        // Bolds the first string and italicises the second on a new line.
        String format = String.format("<b>%s</b><br/><i>%s</i>", Arrays.copyOf(new Object[]{str, str2}, 2));
        notifier.relay.accept(new Message(format, null, null));
    }
}
