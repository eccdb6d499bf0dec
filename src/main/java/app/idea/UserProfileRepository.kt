/*
 * Wraps the users network calls for profile, username and avatar, and keeps a copy of the profile
 * in AppPreferences under Pref.ProfileObj. Calls that return a profile or avatar write it back
 * through saveProfile, so the stored profile tracks what the server returned. observeProfileId
 * emits the Pref.LastAppRateTimestamp value, read as a Long.
 */
package app.idea

import ai.treep.data.network.UsersNetwork
import ai.treep.data.network.model.AvatarModel
import ai.treep.data.network.model.ProfileModel
import ai.treep.data.network.model.UsernameModel
import ai.treep.domain.global.model.Pref
import ai.treep.domain.model.Profile
import app.data.api.ProfileRepository
import prefs.AppPreferences
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.URI

class UserProfileRepository(
    private val prefs: AppPreferences,
    private val usersNetwork: UsersNetwork
) : ProfileRepository {


    override fun observeProfileId(): Observable<Long> {
        val p = Pref.LastAppRateTimestamp
        return prefs.prefs.getLong(p.key, p.default as Long).asObservable()
    }

    /**
     * The profile is written to prefs inside map, before the value is emitted, and toProfile is
     * called separately for the stored copy and for the emitted one.
     */
    override fun getProfile(id: Long): Single<Profile> = usersNetwork.getProfile(id).map {
        saveProfile(it.toProfile())
        it.toProfile()
    }


    fun saveProfile(profile: Profile) {
        prefs.set(Pref.ProfileObj, profile)
    }

    override fun usernameCheck(username: String): Single<Boolean> =
        usersNetwork.usernameCheck(username).map { it.taken }

    override fun updateAvatar(path: String): Completable {
        val file = File(URI.create(path))
        val body = file.asRequestBody("image/*".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("avatar", file.name, body)
        return usersNetwork.updateAvatar(part).flatMapCompletable { it.save() }
    }

    /**
     * Unlike the update calls, this leaves the stored profile unchanged.
     */
    override fun deleteAvatar(): Completable = usersNetwork.deleteAvatar()

    override fun updateUsername(username: String): Completable =
        usersNetwork.usernameUpdate(UsernameModel(username)).flatMapCompletable { it.save() }

    /**
     * Both save helpers defer the prefs write until the Completable is subscribed. The avatar one
     * changes only the avatar of the stored profile.
     */
    private fun AvatarModel.save() = Completable
        .fromRunnable { saveProfile(prefs.get(Pref.ProfileObj).get().also { it.avatar = avatar }) }

    private fun ProfileModel.save() = Completable
        .fromRunnable { saveProfile(toProfile()) }
}
