/*
 * Adapts a LogSink to the AppLogger and Logger2 interfaces. Each warning or error is first checked
 * against the sink's enabled flag for its level, then written through one general log call; four
 * markers are looked up by name at construction.
 */
package app.logging5;

import app.logging.Logger2;
import app.logging.Marker;
import app.logging.MarkerBinder;
import app.logging3.LogSink;
import app.logging4.AppLogger;

public final class LoggerAdapter implements AppLogger, Logger2 {
    public final LogSink delegate;
    public final String loggerName;
    public final Marker entryMarker;
    public final Marker exitMarker;
    public final Marker throwingMarker;
    public final Marker catchingMarker;

    public LoggerAdapter(LogSink delegate) {
        this.delegate = delegate;
        // The adapter's own class name, not the sink's, goes out as the logger name on every log
        // call, while getName still reports the sink's name.
        this.loggerName = LoggerAdapter.class.getName();
        this.entryMarker = MarkerBinder.getMarker("ENTRY");
        this.exitMarker = MarkerBinder.getMarker("EXIT");
        this.throwingMarker = MarkerBinder.getMarker("THROWING");
        this.catchingMarker = MarkerBinder.getMarker("CATCHING");
    }

    @Override
    public String getName() {
        return delegate.getName();
    }

    @Override
    public void warn(String message) {
        // When warnings are disabled nothing is logged; otherwise level code 30 is passed with no
        // marker and no arguments, and errors use code 40 with their throwable.
        if (delegate.isWarnEnabled()) {
            delegate.log(
                    null,
                    loggerName,
                    30,
                    message,
                    null,
                    null
            );
        }
    }

    @Override
    public void error(String message, Throwable throwable) {
        if (delegate.isErrorEnabled()) {
            delegate.log(
                    null,
                    loggerName,
                    40,
                    message,
                    null,
                    throwable
            );
        }
    }
}
