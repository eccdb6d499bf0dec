/*
 * Passes every AppLogger call straight through to a wrapped Logger2: the name comes back
 * unchanged, and warnings and errors are forwarded with their arguments as given.
 */
package app.logging5;

import app.logging.Logger2;
import app.logging4.AppLogger;

public final class ForwardingLogger implements AppLogger, Logger2 {
    public final Logger2 delegate;

    public ForwardingLogger(Logger2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public String getName() {
        return delegate.getName();
    }

    @Override
    public void warn(String message) {
        delegate.warn(message);
    }

    @Override
    public void error(String message, Throwable throwable) {
        delegate.error(message, throwable);
    }
}
