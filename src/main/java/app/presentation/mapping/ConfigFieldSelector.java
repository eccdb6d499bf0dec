/*
 * One-argument callback that ignores its input and returns the presenter's initialized field, read
 * at call time so each call reflects the field's current value.
 */
package app.presentation.mapping;

import ai.treep.app.presentation.AppPresenter;
import app.util.callback.Callback1;
import app.util.function.FunctionBase;

public final class ConfigFieldSelector extends FunctionBase implements Callback1 {
    public final AppPresenter presenter;

    public ConfigFieldSelector(AppPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object it) {
        return presenter.initialized;
    }
}
