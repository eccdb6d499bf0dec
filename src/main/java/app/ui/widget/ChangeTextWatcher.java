package app.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Objects;

/**
 * Listener for change text event without a first initialization
 */
public abstract class ChangeTextWatcher implements TextWatcher {
    /**
     * With ready false, the first afterTextChanged only sets ready and leaves lastValue as is.
     * Example: lastValue null and ready false; text "a" gives no call, then "ab" calls
     * onValueChanged(null, "ab").
     */
    public String lastValue;
    public boolean ready;

    public ChangeTextWatcher(String lastValue, boolean ready, int defaults) {
        // The given value is not used: bit 0 selects the empty default, bit 1 defaults ready to true
        this.lastValue = (defaults & 1) != 0 ? "" : null;
        this.ready = (defaults & 2) != 0 ? true : ready;
    }

    public abstract void onValueChanged(String oldValue, String newValue);

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Do nothing
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Do nothing
    }
    @Override
    public void afterTextChanged(Editable editable) {
        String newValue = editable.toString();
        String oldValue = lastValue;

        // Objects.equals allows a null lastValue. Unchanged text never calls back.
        if (!Objects.equals(newValue, oldValue) && ready) {
            lastValue = newValue;

            onValueChanged(oldValue, newValue);
        } else {
            ready = true;
        }
    }
}
