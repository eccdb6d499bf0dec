package app.settings.view;

import ai.treep.app.presentation.settings.SettingsPresenter;

import sl.l_2;

import tl.m_2;

/**
 * Callback that passes a String to the settings view state as the user id. Any other argument type
 * fails the cast.
 */
public final class UserIdHandler extends m_2 implements l_2 {
    public final SettingsPresenter presenter;

    public UserIdHandler(SettingsPresenter settingsPresenter) {
        super(1);
        this.presenter = settingsPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        SettingsView viewState = this.presenter.getViewState();
        z6.g_2.j(str, "it");
        viewState.updateUserId(str);
        return jl.l_2.a;
    }
}
