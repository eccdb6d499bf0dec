package ai.treep.app.core.exceptions;

/**
 * Exception when an ad has failed.
 **/
public final class AdFailedException extends Exception {

    /**
     * The message is passed unchanged to Exception and returned by getMessage.
     */
    public AdFailedException(final String msg) {
        super(msg);
    }
}
