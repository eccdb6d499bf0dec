/*
 * A navigation view that also switches colour theme, with each switch delivered to a view only
 * once.
 */
package app.navigation.view;

import ai.treep.app.core.presentation.NavigationMvpView;
import ai.treep.domain.model.type.ColorType;

import moxy.viewstate.strategy.alias.OneExecution;

public interface ThemeRouterView extends NavigationMvpView {

    @OneExecution
    void changeTheme(ColorType colorType);
}
