/*
 * Hosts the geo-map screen as the start screen of a container and passes on the latitude and
 * longitude it was given. The base class asks createStartScreen for that screen and
 * isBackStackEnabled for back-stack use.
 */
package newidea;

import ai.treep.app.ui.fragment.newidea.AddGeoMapFragment;

import android.os.Bundle;

import ai.treep.app.base.BaseContainerFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

import com.github.terrakok.cicerone.androidx.FragmentScreen;
import navigation.Navigation;

import com.github.terrakok.cicerone.Screen;

public final class AddGeoMapRoute extends BaseContainerFragment {

    public Boolean backStackEnabled = true;

    @Override
    public Screen createStartScreen() {
        Bundle arguments = getArguments();
        Double longitude = null;
        // With no arguments, both coordinates stay null. With arguments but a missing key,
        // Bundle.getDouble gives 0.0, so the screen receives 0.0 rather than null.
        Double latitude = arguments != null ? Double.valueOf(arguments.getDouble("latitude")) : null;
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            longitude = Double.valueOf(arguments2.getDouble("longitude"));
        }
        FragmentScreen screen = Navigation.createScreen(Reflection.getOrCreateKotlinClass(AddGeoMapFragment.class), new Pair<>("latitude", latitude), new Pair<>("longitude", longitude));
        Navigation.prepare(screen);
        return screen;
    }

    public AddGeoMapRoute() {
        // all three base constructor arguments take their defaults
        super(0, 0, null, 7);
    }

    public Boolean isBackStackEnabled() {
        return this.backStackEnabled;
    }
}
