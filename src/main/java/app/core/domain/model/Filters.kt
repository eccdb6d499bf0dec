package app.core.domain.model

import app.core.domain.model.enums.Company
import app.core.domain.model.enums.Cost
import app.core.domain.model.enums.Duration
import app.core.domain.model.enums.Feeling
import app.core.domain.model.enums.Place

/**
 * The chosen card filters; every field starts unset.
 */
@JvmSuppressWildcards
data class Filters(
    @JvmField var company: Company? = null,
    @JvmField var cost: Cost? = null,
    @JvmField var feeling: List<Feeling>? = null,
    @JvmField var place: Place? = null,
    @JvmField var duration: List<Duration>? = null
)
