package app.presentation.mapping;

import ai.treep.app.presentation.AppPresenter;
import app.util.callback.Callback1;
import app.util.function.FunctionBase;
import app.util.value.VoidResult;

public final class UserIdAction extends FunctionBase implements Callback1 {
    public final AppPresenter presenter;

    public UserIdAction(AppPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object o) {
        String it = (String) o;
        presenter.getViewState().populateUserId(it);
        return VoidResult.INSTANCE;
    }
}
