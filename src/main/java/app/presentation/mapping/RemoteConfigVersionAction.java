/*
 * Function that receives the remote config and chooses which of three app-blocking screens to show
 * from its app config.
 */
package app.presentation.mapping;

import ai.treep.app.core.presentation.RemoteConfigDispatcher;
import ai.treep.app.presentation.AppPresenter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RemoteConfigVersionAction extends Lambda implements Function1 {
    public final AppPresenter presenter;

    public RemoteConfigVersionAction(AppPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object o) {
        RemoteConfigDispatcher.Config it = (RemoteConfigDispatcher.Config) o;
        // The checks run in order. Being below the minimal version shows the minimal prompt;
        // otherwise being below the actual version shows the actual prompt.
        if (it.getAppConfig().versionLessMinimal()) {
            presenter.getViewState().showMinimalVersion(it.getAppConfig().getMinimal());
        } else if (it.getAppConfig().versionLessActual()) {
            presenter.getViewState().showActualVersion(it.getAppConfig().getActual());
        } else {
            presenter.getViewState().showAppBlocked();
        }
        return Unit.INSTANCE;
    }
}
