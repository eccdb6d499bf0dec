/*
 * Robolectric tests of the new idea form, its map place picker and the location explainer's
 * permission flow. openForm opens the form from the bottom bar's add tab. describe fills the title
 * and description, and send adds the picture, presses Send and returns the idea the server stored,
 * matched by the title describe set. pickPlace goes to the map screen and back. Tests chain these
 * steps: form, an optional link or place, then send, and check the server's record.
 */
package ai.treep.app;

import static ai.treep.app.AppStartTest.find;
import static ai.treep.app.AppStartTest.koin;
import static ai.treep.app.AppStartTest.server;
import static ai.treep.app.AppStartTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import ai.treep.R;
import ai.treep.app.ui.AppActivity;
import ai.treep.app.ui.fragment.geolocation.GeolocationFragment;
import ai.treep.app.ui.fragment.idea.IdeasFragment;
import ai.treep.app.ui.fragment.newidea.AddGeoMapFragment;
import ai.treep.app.ui.fragment.newidea.NewIdeaFragment;
import ai.treep.domain.global.model.Pref;
import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import app.usecase.GetPreferenceUseCase;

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
import org.robolectric.shadows.ShadowActivity;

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

    /** Fills the form, the picture last, sends it and returns the idea that the server got. */
    private BackendServer.Idea send(NewIdeaFragment form) throws InterruptedException, IOException {
        describe(form);
        // The picture goes last: its crop alone has to let Send on.
        form.getBinding().image.performClick();
        // The image click starts the picker, which answerCropper answers; Send is waited on only
        // after that.
        answerCropper();
        waitFor(() -> form.getBinding().sendButton.isEnabled());

        form.getBinding().sendButton.performClick();
        waitFor(() -> server().ideas().stream().anyMatch(idea -> idea.name.equals("Night swim")));
        // The first server idea with the title set by describe is returned.
        return server().ideas().stream().filter(idea -> idea.name.equals("Night swim")).findFirst().get();
    }

    @Test
    public void ideaWithAnImageIsPublishedAndTheFormCloses() throws InterruptedException, IOException {
        NewIdeaFragment form = openForm();
        // A link's path and query keep their case.
        form.getBinding().link.setTextIfChanged("https://lake.example/Swim?night=Yes");
        BackendServer.Idea idea = send(form);
        assertEquals("Swim in the lake under the stars.", idea.description);
        assertEquals("https://lake.example/Swim?night=Yes", idea.link);
        assertNotNull(idea.image);
        // After a successful send, the form fragment is removed.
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
        // Comparing through Double.valueOf(...).equals handles a latitude that is still null and
        // needs the exact value.
        waitFor(() -> Double.valueOf(48.8584).equals(map.latitude));

        map.getBinding().selectAddressButton.performClick();
        // Choosing the address closes the map and hands the exact latitude and longitude back to
        // the form, whose title switches to the added text.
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
        NewIdeaFragment form = openForm();
        pickPlace(form);
        form.getBinding().deleteGeoButton.performClick();
        // Deleting resets the title to the add text at once, with no wait.
        assertEquals(form.getString(R.string.geo_title_add), form.getBinding().selectGeoTitle.getText().toString());

        BackendServer.Idea idea = send(form);
        // The form's "no place" is 0, 0, as for an idea that never had one.
        assertEquals(0.0, idea.latitude, 0.0);
        assertEquals(0.0, idea.longitude, 0.0);
    }

    @Test
    public void locationAllowedInTheExplainerGoesWithTheFeedsRequests() throws InterruptedException {
        BackendServer server = server();
        // The activity is built directly so the location explainer is reached before the feed
        // opens.
        app = Robolectric.buildActivity(AppActivity.class).setup();
        // The device is at the Eiffel Tower.
        LocationManager manager = (LocationManager) app.get().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.8584);
        here.setLongitude(2.2945);
        here.setTime(System.currentTimeMillis());
        // The provider is enabled and a fix is simulated before the user allows location, so a
        // position is available once permission is granted.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(here);
        waitFor(() -> find(app.get().getSupportFragmentManager(), GeolocationFragment.class) != null);
        ((GeolocationFragment) find(app.get().getSupportFragmentManager(), GeolocationFragment.class)).getBinding().allowButton.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(app.get()).getLastRequestedPermission();
        // Fine location is requested first, then coarse.
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                asked.requestedPermissions);
        waitFor(() -> find(app.get().getSupportFragmentManager(), GeolocationFragment.class) == null
                && find(app.get().getSupportFragmentManager(), IdeasFragment.class) != null);
        IdeasFragment feed = (IdeasFragment) find(app.get().getSupportFragmentManager(), IdeasFragment.class);
        // The feed has already asked for recommendations before the grant.
        waitFor(() -> !server.recommendationRequests().isEmpty());

        // The user allows it.
        shadowOf(app.get().getApplication()).grantPermissions(asked.requestedPermissions);
        // The permissions are granted in the shadow application, then the result is delivered to
        // the activity by direct call.
        app.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The feed's presenter holds a position once the granted result is handled.
        waitFor(() -> feed.presenter.getPosition() != null);
        feed.getBinding().switchActivityView.binding.bestTextView.performClick();
        // Switching to Best and back to Actual makes a request of each kind after the position is
        // known.
        waitFor(() -> server.recommendationRequests().stream().anyMatch(url -> "popular".equals(url.queryParameter("rtype"))));
        feed.getBinding().switchActivityView.binding.actualTextView.performClick();
        // Counting distinct rtype values among requests that carry the position requires both
        // kinds to send it.
        waitFor(() -> server.recommendationRequests().stream().filter(url -> "48.8584".equals(url.queryParameter("lat"))
                && "2.2945".equals(url.queryParameter("lon"))).map(url -> url.queryParameter("rtype")).distinct().count() == 2);
        // It is kept for the next start and the idea screen's "near you".
        GetPreferenceUseCase preferences = koin(GetPreferenceUseCase.class);
        // The preferences hold floats, so the check compares with float literals; 48.8584 as a
        // double differs from the stored float.
        waitFor(() -> preferences.execute(Pref.PositionLat.INSTANCE).blockingGet() == 48.8584f
                && preferences.execute(Pref.PositionLong.INSTANCE).blockingGet() == 2.2945f);
    }

    @Test
    public void ideaWithoutAnImageCannotBeSent() throws InterruptedException {
        NewIdeaFragment form = openForm();
        describe(form);
        // With a title and description but no image, Send stays disabled.
        assertFalse(form.getBinding().sendButton.isEnabled());
    }
}
