/*
 * Severity levels from lowest to highest. Logger2 compares them by this declaration order.
 */
package app.logging6;

public enum LogLevel { DEBUG, INFO, ERROR, NONE }
