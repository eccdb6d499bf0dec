package app.core.domain.model

import app.core.domain.model.enums.PremiumType
import java.util.Date

/**
 * date is when the premium expires; type and date may be unknown.
 */
data class PremiumStatus(val active: Boolean, val premiumType: PremiumType?, val date: Date?)
