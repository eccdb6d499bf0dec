package ai.treep.data.network.model

import e.j.f.a0.b

/**
 * The property is named tokens but is annotated with the key acknowledged.
 */
data class PurchaseResultModel(
    @b("acknowledged") val tokens: List<String>
)
