package app.message;

import functions.DialogListener;
import lang.Unit;

public final class Message {

    public final DialogListener<Unit> action;

    public final String text;

    public final String title;

    public Message() {
        this(null, null, null);
    }

    /**
     * Any argument may be null; the no-argument constructor leaves all three null.
     */
    public Message(String str, String str2, DialogListener<Unit> dialogListener) {
        this.text = str;
        this.title = str2;
        this.action = dialogListener;
    }
}
