/*
 * Base logger that filters messages against a minimum level and hands the ones that pass to the
 * subclass's write. Levels compare by enum order, so a message passes when its level is at or
 * above minLevel. logLazy runs the same check before invoking the message supplier, so a message
 * that would be dropped is never built.
 */
package app.logging6;

import kotlin.jvm.functions.Function0;

public abstract class Logger2 {
    public Logger2(LogLevel minLevel) {
        this.minLevel = minLevel;
    }

    public LogLevel minLevel;

    public final void logIfEnabled(LogLevel logLevel, String msg) {
        // With minLevel INFO, DEBUG gives a positive comparison and is dropped, while INFO and
        // ERROR pass.
        if (minLevel.compareTo(logLevel) <= 0) {
            write(logLevel, msg);
        }
    }

    public abstract void write(LogLevel logLevel, String msg);

    public final void debug(String msg) {
        logIfEnabled(LogLevel.DEBUG, msg);
    }

    public final void info(String msg) {
        logIfEnabled(LogLevel.INFO, msg);
    }

    public final boolean isLoggable(LogLevel l) {
        return minLevel.compareTo(l) <= 0;
    }

    public final void logLazy(LogLevel l, Function0<String> msg) {
        if (isLoggable(l)) {
            String msgString = msg.invoke();
            logIfEnabled(l, msgString);
        }
    }
}
