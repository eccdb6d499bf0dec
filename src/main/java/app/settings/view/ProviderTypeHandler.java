package app.settings.view;

import ai.treep.app.presentation.settings.SettingsPresenter;
import ai.treep.domain.model.type.ProviderType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Callback that turns a String into a ProviderType through getByTypeOrDefault and passes it to the
 * settings view state. Any other argument type fails the cast.
 */
public final class ProviderTypeHandler extends Lambda implements Function1 {
    public final SettingsPresenter presenter;

    public ProviderTypeHandler(SettingsPresenter settingsPresenter) {
        super(1);
        this.presenter = settingsPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        SettingsView viewState = this.presenter.getViewState();
        ProviderType.Companion companion = ProviderType.Companion;
        z6.g_2.j(str, "it");
        viewState.getProvider(companion.getByTypeOrDefault(str));
        return jl.l_2.a;
    }
}
