/*
 * Gson-mapped network profile that toProfile turns into the domain Profile.
 */
package ai.treep.data.network.model

import ai.treep.domain.model.Profile
import java.util.Date
import com.google.gson.annotations.SerializedName

data class ProfileModel(
	@SerializedName("id")
	val id: Long = 0,
	@SerializedName("uuid")
	val uuid: String = "",
	@SerializedName("username")
	val username: String = "",
	@SerializedName("avatar")
	val avatarLink: String? = null,
	@SerializedName("usernameLastChange")
	val usernameLastChanged: Long? = null,
	@SerializedName("link")
	val link: String? = null,
) {

	/**
	 * When usernameLastChange is absent, Date(0) is used, which is the epoch in milliseconds, so
	 * Profile always receives a non-null Date.
	 */
	fun toProfile() = Profile(
		id = id,
		uuid = uuid,
		username = username,
		usernameLastChanged = Date(usernameLastChanged ?: 0),
		avatar = avatarLink,
		link = link,
	)
}
