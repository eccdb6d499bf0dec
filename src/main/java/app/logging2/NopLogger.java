/*
 * Shared no-op logger: error and info discard their input, and getName always reports "NOP", so
 * INSTANCE can stand in wherever a logger is required.
 */
package app.logging2;

public class NopLogger extends BaseLogger {
    public static final NopLogger INSTANCE = new NopLogger();
    private static final long serialVersionUID = -517220405410904473L;

    @Override
    public final void error(String message, Throwable t) {
    }

    @Override
    public final void info(String message) {
    }

    @Override
    public String getName() {
        return "NOP";
    }
}
