/*
 * Dialog button layout choices, each with a fixed integer code.
 */
package app.dialog;

public enum AlertButtonOrientation {
    ALERT_HORIZONTAL(0),
    ALERT_VERTICAL(1);

    public final int value;

    AlertButtonOrientation(int value) {
        this.value = value;
    }
}
