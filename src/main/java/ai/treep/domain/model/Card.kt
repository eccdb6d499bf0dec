/*
 * Wraps any data with a guid, a fresh random UUID by default.
 */
package ai.treep.domain.model

import java.util.UUID

data class Card<T>(
    val guid: String = UUID.randomUUID().toString(),
    val data: T
)
