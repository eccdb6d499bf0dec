/*
 * Presenter over a RouterView with no members of its own; its behaviour comes from BasePresenter.
 */
package ai.treep.app.presentation.geolocation;

import ai.treep.app.core.presentation.BasePresenter;

import moxy.InjectViewState;

import router.view.RouterView;

@InjectViewState
public final class GeolocationPresentation extends BasePresenter<RouterView> {
}
