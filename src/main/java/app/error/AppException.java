package app.error;

/**
 * Application exception
 */
public final class AppException extends Throwable {
    /**
     * Constructor
     * @param message error message
     */
    public AppException(String message) {
        // Extends Throwable directly, so catch (Exception e) does not catch it; callers must
        // declare or catch it.
        super(message);
    }
}
