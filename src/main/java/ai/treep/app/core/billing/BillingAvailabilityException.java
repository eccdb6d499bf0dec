package ai.treep.app.core.billing;

/**
 * Exception when billing is not available
 **/
public final class BillingAvailabilityException extends Exception {
}
