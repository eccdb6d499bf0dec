package ai.treep.domain.model

import java.util.Date

/**
 * --PROFILE--
 * id – id сущности
 * uuid - uuid сущности
 * username - имя сущности
 * usernameLastChanged - дата последнего изменения имени сущности
 * avatar - ссылка на аватар сущности
 * link - ссылка, связанная с аккаунтом
 */
data class Profile(var id: Long = 0, var uuid: String = "", var username: String = "",
                   var usernameLastChanged: Date = Date(), var avatar: String? = null, var link: String? = null) {
    /**
     * Captures avatar at construction, so isChanged reports reassignment of avatar; copy() starts
     * a fresh baseline.
     */
    private val srcAvatar : String? = avatar

    fun isChanged() : Boolean {
        return avatar != srcAvatar
    }
}
