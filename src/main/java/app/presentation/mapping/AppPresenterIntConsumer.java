package app.presentation.mapping;

import ai.treep.app.presentation.AppPresenter;
import app.util.callback.Callback1;
import app.util.function.FunctionBase;
import app.util.value.VoidResult;

import java.util.Objects;

public final class AppPresenterIntConsumer extends FunctionBase implements Callback1 {
    public final AppPresenter presenter;

    public AppPresenterIntConsumer(AppPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object o) {
        Integer i = (Integer) o;
        i.intValue();
        Objects.requireNonNull(presenter);
        return VoidResult.INSTANCE;
    }
}
