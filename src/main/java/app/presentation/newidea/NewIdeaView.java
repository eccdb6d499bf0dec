/*
 * Extends the navigation view with a camera move to a latitude and longitude, delivered once.
 */
package app.presentation.newidea;

import ai.treep.app.core.presentation.NavigationMvpView;

import moxy.viewstate.strategy.alias.OneExecution;

public interface NewIdeaView extends NavigationMvpView {
    @OneExecution
    void moveCameraPosition(double latitude, double longitude);
}
