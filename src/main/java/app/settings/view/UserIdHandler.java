/*
 * Receives a user id string and passes it unchanged to the settings presenter's view state through
 * updateUserId, which then queues it for the view.
 */
package app.settings.view;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ai.treep.app.presentation.settings.SettingsPresenter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class UserIdHandler extends Lambda implements Function1 {
    public final SettingsPresenter presenter;

    public UserIdHandler(SettingsPresenter settingsPresenter) {
        super(1);
        this.presenter = settingsPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast assumes every incoming value is a String.
        String str = (String) obj;
        SettingsView viewState = this.presenter.getViewState();
        // A null id fails here, so the view never receives null.
        Intrinsics.checkNotNullExpressionValue(str, "it");
        viewState.updateUserId(str);
        // Unit is returned only to meet the Function1 contract.
        return Unit.INSTANCE;
    }
}
