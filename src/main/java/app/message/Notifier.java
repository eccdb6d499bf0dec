package app.message;

import java.util.Arrays;

import functions.DialogListener;
import relay.EventRelay;
import rx.Observable;

public final class Notifier {

    public final EventRelay<Message> relay;

    public final Observable<Message> notifications;

    /**
     * Subscribers see only the hidden view, so messages are emitted only through relay.accept.
     */
    public Notifier() {
        EventRelay<Message> rxRelay = new EventRelay<>();
        this.relay = rxRelay;
        Observable<Message> hide = rxRelay.hide();
        this.notifications = hide;
    }

    /**
     * Bit 2 of i drops str2, the title; the listener is never passed on.
     */
    public static void notify$default(Notifier notifier, String str, String str2, DialogListener dialogListener, int i) {
        if ((i & 2) != 0) {
            str2 = null;
        }
        notifier.relay.accept(new Message(str, str2, null));
    }

    /**
     * Sends str in bold and str2 in italics as the text, with no title.
     */
    public static void notifyFormatted$default(Notifier notifier, String str, String str2, String str3, DialogListener dialogListener, int i) {
        String format = String.format("<b>%s</b><br/><i>%s</i>", Arrays.copyOf(new Object[]{str, str2}, 2));
        notifier.relay.accept(new Message(format, null, null));
    }
}
