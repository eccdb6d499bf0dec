package ai.treep.app.core.auth;

/**
 * Exception when Google API is not available.
 **/
public final class GoogleApiAvailabilityException extends Exception {
}
