/*
 * Settings screen contract: it shows a user id and a provider type and also takes the inherited
 * navigation commands.
 */
package app.settings.view;

import ai.treep.app.core.presentation.NavigationMvpView;
import ai.treep.domain.model.type.ProviderType;

import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface SettingsView extends NavigationMvpView {
    @AddToEndSingle
    void updateUserId(String userId);

    @AddToEndSingle
    void getProvider(ProviderType providerType);

}
