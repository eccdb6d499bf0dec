/*
 * Adds to SLF4J Logger one call taking marker, source, level, arguments and throwable together.
 */
package app.logging3;

import org.slf4j.Logger;
import app.logging.Marker;

public interface LogSink extends Logger {

    public abstract void log(Marker marker, String source, int level, String message, Object[] arguments, Throwable throwable);

}
