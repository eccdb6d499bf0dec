package ai.treep.data.network.model

import ai.treep.domain.model.Profile
import java.util.Date
import ph.b_2

/**
 * Every field has a default, so a profile can be built without arguments.
 */
data class ProfileModel(
	@b_2("id")
	val id: Long = 0,
	@b_2("uuid")
	val uuid: String = "",
	@b_2("username")
	val username: String = "",
	@b_2("avatar")
	val avatarLink: String? = null,
	@b_2("usernameLastChange")
	val usernameLastChanged: Long? = null,
	@b_2("link")
	val link: String? = null,
) {

	/**
	 * A missing usernameLastChanged becomes Date(0), the epoch, rather than null.
	 */
	fun toProfile() = Profile(
		id = id,
		uuid = uuid,
		username = username,
		usernameLastChanged = Date(usernameLastChanged ?: 0),
		avatarLink = avatarLink,
		link = link,
	)
}
