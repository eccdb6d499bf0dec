/*
 * Routes a tap on the profile-edit screen by the type code fixed when the listener is built, so
 * each button gets its own instance. Edit starts a new username flow. Copy records an analytics
 * event, puts the link text on the clipboard and shows a notice. Back dispatches an open event
 * through the presenter. Every other code opens the photo screen or the cropping image picker.
 */
package app.ui.click

import ai.treep.R
import ai.treep.app.ui.fragment.profileedit.ProfileEditFragment
import app.metrics.AnalyticsEvent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.events.AppEvent
import app.message.Notifier
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import navigation.Navigation

class ProfileEditClickListener(
    private val fragment: ProfileEditFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            CLICK_EDIT -> {
                // The new flow is registered with Navigation inside also, so registration finishes
                // before the fragment starts that same flow.
                val flow = Navigation.newFlow(EditUsernameScreen::class)
                    .also { Navigation.register(it) }

                fragment.routerStartFlow(flow)
            }
            CLICK_COPY -> {
                fragment.analytics.track(AnalyticsEvent.PROFILE_LINK_COPY)
                val clipboard =
                    fragment.requireContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                // Copies the text the link view shows at the moment of the tap, under the clip
                // label "link".
                val clip = ClipData.newPlainText("link", fragment.getBinding().linkTextView.text)
                clipboard.setPrimaryClip(clip)

                (fragment.dialogManager.value as Notifier).notify(fragment.getString(R.string.copy_link))
            }
            CLICK_BACK -> fragment.presenter.eventDispatcher.dispatch(AppEvent.Open.INSTANCE)
            else -> {
                // With an avatar the photo screen opens, otherwise the image picker
                when {
                    fragment.profile?.avatar != null -> {
                        fragment.routerStartFlow(
                            Navigation.createFlow(UpdatePhotoScreen::class, false)
                        )
                    }
                    else -> {
                        // Reached when profile is null or has no avatar; the options start from
                        // defaults and are then changed in place by CropOptionsFunction before the
                        // launch.
                        fragment.imagePickerLauncher.launch(
                            CropImageContractOptions(null, CropImageOptions()).also { CropOptionsFunction.INSTANCE.invoke(it) },
                            null
                        )
                    }
                }
            }
        }
    }

    /**
     * Type codes for the constructor; any other value, such as 3, falls to the avatar branch.
     */
    companion object {
        const val CLICK_BACK = 0
        const val CLICK_EDIT = 1
        const val CLICK_COPY = 2
    }
}
