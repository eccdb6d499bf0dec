/*
 * Logger fixed at level NONE whose write discards every message, so nothing is ever output.
 */
package app.logging6;

public final class NoOpLogger extends Logger2 {
    public NoOpLogger() {
        super(LogLevel.NONE);
    }

    @Override
    public void write(LogLevel level, String msg) {
        // Discards every message.
    }
}
