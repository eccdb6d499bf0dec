package app.presentation.mapping;

import ai.treep.app.presentation.AppPresenter;
import ai.treep.domain.model.type.ThemeType;
import app.util.callback.Callback1;
import app.util.function.FunctionBase;
import app.util.value.VoidResult;

public final class ThemeTypeAction extends FunctionBase implements Callback1 {
    public final AppPresenter presenter;

    public ThemeTypeAction(AppPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object o) {
        ThemeType type = (ThemeType) o;
        presenter.getViewState().updateTheme(type);
        return VoidResult.INSTANCE;
    }
}
