package app.logging4;

import app.logging.b_2;

/**
 * Declares no members of its own; everything it offers comes from b_2.
 */
public interface AppLogger extends b_2 {
}
