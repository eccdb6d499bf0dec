package app.logging4;

import org.slf4j.Logger;

/**
 * Declares no members of its own; everything it offers comes from Logger.
 */
public interface AppLogger extends Logger {
}
