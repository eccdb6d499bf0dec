/*
 * Turns a provider type string into a ProviderType through
 * ProviderType.Companion.getByTypeOrDefault, then pushes that value to the settings presenter's
 * view state. The view therefore only ever receives the resolved type, never the raw string.
 */
package app.settings.view;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ai.treep.app.presentation.settings.SettingsPresenter;
import ai.treep.domain.model.type.ProviderType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ProviderTypeHandler extends Lambda implements Function1 {
    public final SettingsPresenter presenter;

    public ProviderTypeHandler(SettingsPresenter settingsPresenter) {
        super(1);
        this.presenter = settingsPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException if a non-String value arrives.
        String str = (String) obj;
        SettingsView viewState = this.presenter.getViewState();
        ProviderType.Companion companion = ProviderType.Companion;
        // A null string fails here, before the lookup runs.
        Intrinsics.checkNotNullExpressionValue(str, "it");
        viewState.getProvider(companion.getByTypeOrDefault(str));
        // Unit is returned only to meet the Function1 contract.
        return Unit.INSTANCE;
    }
}
