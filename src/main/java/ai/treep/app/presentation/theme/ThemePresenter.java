/*
 * Declares the theme screen's presenter, bound to ThemeRouterView, adding nothing to what
 * BasePresenter provides.
 */
package ai.treep.app.presentation.theme;

import ai.treep.app.core.presentation.BasePresenter;

import app.navigation.view.ThemeRouterView;

import moxy.InjectViewState;

@InjectViewState
public final class ThemePresenter extends BasePresenter<ThemeRouterView> {
}
