package ads.admob

import ai.treep.app.core.presentation.ErrorHandler
import ai.treep.app.core.presentation.RemoteConfigDispatcher
import ai.treep.app.ui.fragment.favorites.FavoritesFragment
import ai.treep.app.ui.fragment.newidea.AddGeoMapFragment
import ai.treep.app.ui.fragment.profile.UserIdeaFragment
import ai.treep.app.ui.fragment.profile.UserIdeaLikedFragment
import ai.treep.app.ui.fragment.profileedit.ProfileEditFragment
import ai.treep.app.ui.fragment.profileedit.ProfileEditFragment.ShowMessageAction
import ai.treep.app.ui.fragment.skill.MySkillsFragment
import ai.treep.app.ui.fragment.skill.SkillsFragment

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputContentInfo

import androidx.activity.result.ActivityResultCallback
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.canhub.cropper.CropImageView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

// Each instance serves a single callback; kind selects which one.
class MultiTaskHandler private constructor(val kind: Int, val target: Any) : SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<Any?>, InputConnectionCompat.OnCommitContentListener, NativeAd.OnNativeAdLoadedListener,
    OnCompleteListener<Any?> {

    /**
     * Each overload fixes the kind for its target type, and every callback below dispatches on
     * these numbers, so a changed code must be matched in the when branches.
     */
    constructor(target: RemoteConfigDispatcher) : this(2, target)

    constructor(target: FavoritesFragment) : this(3, target)

    constructor(target: AddGeoMapFragment) : this(5, target)

    constructor(target: UserIdeaFragment) : this(6, target)

    constructor(target: UserIdeaLikedFragment) : this(7, target)

    constructor(target: ProfileEditFragment) : this(8, target)

    constructor(target: MySkillsFragment) : this(9, target)

    constructor(target: SkillsFragment) : this(10, target)

    constructor(target: View) : this(12, target)

    constructor(target: NativeAdHolder) : this(30, target)

    constructor(target: BannerNativeAd) : this(31, target)

    /**
     * Only kind 8, the ProfileEditFragment avatar crop, handles a result.
     */
    override fun onActivityResult(value: Any?) {
        when (kind) {
            8 -> {
                val fragment = target as ProfileEditFragment
                val result = value as CropImageView.CropResult

                val error = result.error
                // The avatar is updated only on an error-free crop; errors go to the fragment's
                // ErrorHandler with a ShowMessageAction.
                if (error == null) {
                    val root = result.getUriFilePath(fragment.requireContext(), false)
                    fragment.presenter.updateUserAvatar(root)
                } else (fragment.onError.value as ErrorHandler).proceed(error, ShowMessageAction(fragment))
            }
        }
    }

    override fun onCommitContent(content: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        val target = target as View
        var bundle = opts
        // Flag bit 1 asks for read permission first on N_MR1 and later; if that throws, the
        // content is refused with false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags and 1) != 0) {
            try {
                content.requestPermission()
            } catch (e: Exception) {
                return false
            }
            val inputContentInfo = content.unwrap() as InputContentInfo
            // The caller's options are copied rather than modified before the content info is
            // added.
            bundle = if (bundle == null) Bundle() else Bundle(bundle)
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
        }
        val clip = ClipData(content.description, ClipData.Item(content.contentUri))
        // The builder gets the source value 2; ContentInfoCompat picks the platform class by API
        // level.
        val builder = ContentInfoCompat.Builder(clip, 2)
        builder.setLinkUri(content.linkUri)
        builder.setExtras(bundle)
        // A non-null result from performReceiveContent is reported as false.
        return ViewCompat.performReceiveContent(target, builder.build()) == null
    }

    override fun onComplete(task: Task<Any?>) = RemoteConfigDispatcher.onConfigsFetched(target as RemoteConfigDispatcher, task)

    override fun onRefresh() {
        when (kind) {
            3 -> (target as FavoritesFragment).presenter.reloadPaginator()
            6 -> (target as UserIdeaFragment).presenter.refresh()
            7 -> (target as UserIdeaLikedFragment).presenter.refresh()
            9 -> (target as MySkillsFragment).presenter.refreshSkills()
            10 -> (target as SkillsFragment).presenter.refreshSkills()
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (kind) {
            // The feed and favourites take queued ads from NativeAdHolder.getNativeAd.
            30 -> (target as NativeAdHolder).ads.add(nativeAd)
            // The banner shows its one ad in the view attachTo inflated.
            else -> (target as BannerNativeAd).run {
                ad = nativeAd
                viewAds.setNativeAd(nativeAd)
                nameTextView.text = nativeAd.headline
                descriptionTextView.text = nativeAd.body
                nextTextView.text = nativeAd.callToAction
            }
        }
    }
}
