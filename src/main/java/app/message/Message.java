/*
 * Holds a notification's text, optional title and optional callback, all nullable and fixed once
 * built.
 */
package app.message;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class Message {

    public final Function0<Unit> action;

    public final String text;

    public final String title;

    public Message() {
        this(null, null, null);
    }

    /**
     * Argument order is text, then title, then action.
     */
    public Message(String str, String str2, Function0<Unit> dialogListener) {
        this.text = str;
        this.title = str2;
        this.action = dialogListener;
    }
}
