package ai.treep.data.network.model

import e.j.f.a0.b

/**
 * All three fields lack defaults, so each must be supplied explicitly.
 */
data class MatchCelebrityModel(
    @b("progress") val progress: Float,
    @b("similarity") val similarity: Float,
    @b("updated") val updated: Boolean
)
