/*
 * Handles clicks on the new-idea screen according to the action code fixed at construction. Code 0
 * hides the keyboard and creates the idea, 1 launches the image cropper, and 2 removes the place.
 * Codes 3 and 4 open the map route, and any other code opens a fixed PDF link in an activity
 * screen.
 */
package newidea

import ai.treep.app.ui.fragment.newidea.NewIdeaFragment
import android.view.View
import extensions.hideKeyboard
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import links.OpenLinkArgs
import com.github.terrakok.cicerone.androidx.ActivityScreen
import navigation.Navigation

internal class NewIdeaClickListener(
    private val fragment: NewIdeaFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // action tells which view of the fragment this listener is attached to
        when (action) {
            0 -> {
                fragment.hideKeyboard()
                fragment.presenter.createIdea()
            }

            1 -> {
                // Crop options are built fresh on each click and passed to the shared
                // CropOptionsConfigurator instance to fill in before launch; no launch options are
                // given.
                fragment.pickImageLauncher.launch(CropImageContractOptions(null, CropImageOptions()).also { CropOptionsConfigurator.instance.invoke(it) }, null)
            }

            2 -> {
                fragment.showMapGeo(null, null)
                // showMapGeo keeps the draft's coordinates on nulls: the removed place is cleared
                // here, to the draft's 0, 0 of an idea without one.
                fragment.presenter.draft.latitude = 0.0
                fragment.presenter.draft.longitude = 0.0
            }

            // Codes 3 and 4 share one route; the map screen receives the fragment's current
            // coordinates as named arguments.
            3, 4 -> {
                fragment.routerStartFlow(
                    Navigation.createScreen(
                        AddGeoMapRoute::class,
                        "latitude" to fragment.latitude,
                        "longitude" to fragment.longitude
                    )
                )
            }

            else -> {
                // Navigation goes through the presenter's view state rather than the fragment's
                // router, which the map route above uses.
                fragment.presenter.viewState.routerNavigateTo(
                    ActivityScreen(
                        "actionOpenLink",
                        null,
                        OpenLinkArgs(url = "https://app.example/service_rules", contentType = "application/pdf")
                    )
                )
            }
        }
    }
}
