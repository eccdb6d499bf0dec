package ai.treep.data.network.model

import e.j.f.a0.b
import e.j.f.s_2

/**
 * Pairs a signature string with a data payload; neither is nullable.
 */
data class PurchaseModel(
    @b("signature") val signature: String,
    @b("data") val data: s_2
)
