/*
 * Function that takes a String user id, passes it to the presenter's view state through
 * populateUserId, and returns Unit.
 */
package app.presentation.mapping;

import ai.treep.app.presentation.AppPresenter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UserIdAction extends Lambda implements Function1 {
    public final AppPresenter presenter;

    public UserIdAction(AppPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object o) {
        // Any non-String argument throws ClassCastException here.
        String it = (String) o;
        presenter.getViewState().populateUserId(it);
        return Unit.INSTANCE;
    }
}
