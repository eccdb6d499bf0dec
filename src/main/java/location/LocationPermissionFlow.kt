/*
 * A container fragment whose one screen, GeolocationFragment, is created by Navigation.screen; the
 * flow adds no behaviour of its own.
 */
package location

import ai.treep.app.base.BaseContainerFragment
import ai.treep.app.ui.fragment.geolocation.GeolocationFragment
import navigation.Navigation

/**
 * The flow that asks for the location: its one screen, the explainer, asks the system for the
 * permission or just closes, and the flow ends; the feed reads the location on its next start.
 */
class LocationPermissionFlow : BaseContainerFragment() {

    override fun createScreen() = Navigation.screen(GeolocationFragment::class, false)
}
