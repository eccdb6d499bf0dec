package ai.treep.domain.model

import oh.i_2

/**
 * Two purchases are equal only when signature and data are equal.
 */
data class Purchase(val signature: String, val data: i_2)
