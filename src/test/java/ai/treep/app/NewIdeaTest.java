package ai.treep.app;

import static ai.treep.app.AppStartTest.find;
import static ai.treep.app.AppStartTest.server;
import static ai.treep.app.AppStartTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import ai.treep.R;
import ai.treep.app.ui.AppActivity;
import ai.treep.app.ui.fragment.geolocation.GeolocationFragment;
import ai.treep.app.ui.fragment.idea.IdeasFragment;
import ai.treep.app.ui.fragment.newidea.AddGeoMapFragment;
import ai.treep.app.ui.fragment.newidea.NewIdeaFragment;
import android.Manifest;

import backend.BackendServer;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;

import navigation.MainMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewIdeaTest extends AppTest {

    /** Opens the new idea form from the bottom bar's centre button. */
    private NewIdeaFragment openForm() throws InterruptedException {
        startApp();
        openTab(MainMenu.ADD_IDEA);
        waitFor(() -> find(app.get().getSupportFragmentManager(), NewIdeaFragment.class) != null);
        return (NewIdeaFragment) find(app.get().getSupportFragmentManager(), NewIdeaFragment.class);
    }

    private static void describe(NewIdeaFragment form) {
        form.getBinding().title.setTextIfChanged("Night swim");
        form.getBinding().description.setTextIfChanged("Swim in the lake under the stars.");
    }

    @Test
    public void ideaWithAnImageIsPublishedAndTheFormCloses() throws InterruptedException, IOException {
        BackendServer server = server();
        NewIdeaFragment form = openForm();
        describe(form);
        // The picture goes last: its crop alone has to let Send on.
        form.getBinding().image.performClick();
        answerCropper();
        waitFor(() -> form.getBinding().sendButton.isEnabled());

        form.getBinding().sendButton.performClick();
        waitFor(() -> server.ideas().stream().anyMatch(idea -> idea.name.equals("Night swim")
                && idea.description.equals("Swim in the lake under the stars.") && idea.image != null));
        waitFor(() -> find(app.get().getSupportFragmentManager(), NewIdeaFragment.class) == null);
    }

    /** Picks a place on the map screen and waits for the form to show it. */
    private void pickPlace(NewIdeaFragment form) throws InterruptedException {
        form.getBinding().selectGeoButton.performClick();
        waitFor(() -> find(app.get().getSupportFragmentManager(), AddGeoMapFragment.class) != null);
        AddGeoMapFragment map = (AddGeoMapFragment) find(app.get().getSupportFragmentManager(), AddGeoMapFragment.class);
        // Without a place yet, the map first goes to where the device is; then the user moves it.
        waitFor(() -> map.getBinding().selectAddressButton.isEnabled());
        ((SupportMapFragment) map.getChildFragmentManager().findFragmentById(R.id.mapView))
                .getMapAsync(googleMap -> googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(48.8584, 2.2945), 15f)));
        waitFor(() -> Double.valueOf(48.8584).equals(map.latitude));

        map.getBinding().selectAddressButton.performClick();
        waitFor(() -> find(app.get().getSupportFragmentManager(), AddGeoMapFragment.class) == null
                && Double.valueOf(48.8584).equals(form.latitude) && Double.valueOf(2.2945).equals(form.longitude)
                && form.getBinding().selectGeoTitle.getText().toString().equals(form.getString(R.string.geo_title_added)));
    }

    @Test
    public void placePickedOnTheMapGoesBackToTheNewIdea() throws InterruptedException {
        pickPlace(openForm());
    }

    @Test
    public void placeRemovedInTheFormIsNotSent() throws InterruptedException, IOException {
        BackendServer server = server();
        NewIdeaFragment form = openForm();
        pickPlace(form);
        form.getBinding().deleteGeoButton.performClick();
        assertEquals(form.getString(R.string.geo_title_add), form.getBinding().selectGeoTitle.getText().toString());
        form.getBinding().image.performClick();
        answerCropper();
        describe(form);
        waitFor(() -> form.getBinding().sendButton.isEnabled());

        form.getBinding().sendButton.performClick();
        waitFor(() -> server.ideas().stream().anyMatch(idea -> idea.name.equals("Night swim")));
        BackendServer.Idea idea = server.ideas().stream().filter(i -> i.name.equals("Night swim")).findFirst().get();
        // The form's "no place" is 0, 0, as for an idea that never had one.
        assertEquals(0.0, idea.latitude, 0.0);
        assertEquals(0.0, idea.longitude, 0.0);
    }

    @Test
    public void locationExplainerAsksForThePermissionAndCloses() throws InterruptedException {
        app = Robolectric.buildActivity(AppActivity.class).setup();
        waitFor(() -> find(app.get().getSupportFragmentManager(), GeolocationFragment.class) != null);
        ((GeolocationFragment) find(app.get().getSupportFragmentManager(), GeolocationFragment.class)).getBinding().allowButton.performClick();
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                shadowOf(app.get()).getLastRequestedPermission().requestedPermissions);
        waitFor(() -> find(app.get().getSupportFragmentManager(), GeolocationFragment.class) == null
                && find(app.get().getSupportFragmentManager(), IdeasFragment.class) != null);
    }

    @Test
    public void ideaWithoutAnImageCannotBeSent() throws InterruptedException {
        NewIdeaFragment form = openForm();
        describe(form);
        assertFalse(form.getBinding().sendButton.isEnabled());
    }
}
