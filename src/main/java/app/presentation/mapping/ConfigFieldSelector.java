package app.presentation.mapping;

import ai.treep.app.presentation.AppPresenter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfigFieldSelector extends Lambda implements Function1 {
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
