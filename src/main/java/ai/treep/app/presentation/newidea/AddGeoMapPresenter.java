/*
 * Presenter for the geo-map step of a new idea. When both coordinates are given at construction,
 * it asks the NewIdeaView state to move the camera there. If either coordinate is null, nothing is
 * sent.
 */
package ai.treep.app.presentation.newidea;

import ai.treep.app.core.presentation.BasePresenter;

import moxy.InjectViewState;

import app.presentation.newidea.NewIdeaView;

@InjectViewState
public final class AddGeoMapPresenter extends BasePresenter<NewIdeaView> {

  public AddGeoMapPresenter(
          final Double latitude,
          final Double longitude
  ) {
    if (latitude != null && longitude != null) {
      final var viewState = getViewState();
      if (viewState != null) {
        viewState.moveCameraPosition(latitude, longitude);
      }
    }
  }
}
