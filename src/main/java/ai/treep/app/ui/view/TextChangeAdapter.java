package ai.treep.app.ui.view;

import callbacks.Callback1;

import results.VoidResult;

import app.ui.widget.ChangeTextWatcher;

/**
 * Forwards only the new text to the callback; the old value is dropped.
 */
public final class TextChangeAdapter extends ChangeTextWatcher {
    public final Callback1<String, VoidResult> listener;

    @Override
    public void onValueChanged(String oldValue, String newValue) {
        this.listener.invoke(newValue);
    }

    public TextChangeAdapter(Callback1<? super String, VoidResult> listener) {
        // mask 3 leaves the first two constructor arguments at their defaults
        super(null, false, 3);
        this.listener = (Callback1<String, VoidResult>) listener;
    }
}
