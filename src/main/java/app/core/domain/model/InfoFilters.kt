package app.core.domain.model

import app.core.domain.model.enums.Company
import app.core.domain.model.enums.Cost
import app.core.domain.model.enums.Feeling
import app.core.domain.model.enums.Place

/**
 * The filter values an activity belongs to, each a list.
 */
data class InfoFilters(
    val companies: List<Company>,
    val costs: List<Cost>,
    val feelings: List<Feeling>,
    val places: List<Place>
)
