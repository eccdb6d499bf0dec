package ai.treep.domain.model

/**
 * --OPTIONADS--
 * userId - id аккаунта
 * customData - произвольные данные
 * amount - количество
 * type - тип рекламы
 */
data class OptionAds(val userId: String, val customData: String, val amount: Int, val type: String)
