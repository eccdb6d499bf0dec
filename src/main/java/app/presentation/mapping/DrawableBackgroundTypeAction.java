package app.presentation.mapping;

import ai.treep.app.presentation.AppPresenter;
import ai.treep.domain.model.type.DrawableBackgroundType;
import app.util.callback.Callback1;
import app.util.function.FunctionBase;
import app.util.value.VoidResult;

public final class DrawableBackgroundTypeAction extends FunctionBase implements Callback1 {

    public final AppPresenter presenter;

    public DrawableBackgroundTypeAction(AppPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object o) {
        DrawableBackgroundType t = (DrawableBackgroundType) o;
        presenter.getViewState().updateDrawableBackground(t);
        return VoidResult.INSTANCE;
    }
}
