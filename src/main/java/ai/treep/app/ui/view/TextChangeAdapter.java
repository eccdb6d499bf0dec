/*
 * Text watcher that forwards only the new string of each change to a Kotlin function and drops the
 * old value.
 */
package ai.treep.app.ui.view;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.ui.widget.ChangeTextWatcher;

public final class TextChangeAdapter extends ChangeTextWatcher {
    public final Function1<String, Unit> listener;

    @Override
    public void onValueChanged(String oldValue, String newValue) {
        this.listener.invoke(newValue);
    }

    public TextChangeAdapter(Function1<? super String, Unit> listener) {
        // mask 3 leaves the first two constructor arguments at their defaults
        super(null, false, 3);
        // Unchecked cast; onValueChanged only ever passes String values to it.
        this.listener = (Function1<String, Unit>) listener;
    }
}
