/*
 * Holds a log message text and, when built with the three-argument constructor, its argument
 * array; otherwise argArray stays null.
 */
package app.logging2;

public class LogMessage {
    public Object[] argArray;
    public String message;

    public LogMessage(String message) {
        this.message = message;
    }

    public LogMessage(String message, Object[] argArray, Throwable e) {
        this.message = message;
        this.argArray = argArray;
    }
}
