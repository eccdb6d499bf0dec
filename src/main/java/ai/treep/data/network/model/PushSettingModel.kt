package ai.treep.data.network.model

import e.j.f.a0.b

/**
 * One push setting: an Int type code and its enabled flag.
 */
data class PushSettingModel(
    @b("type") val type: Int,
    @b("enabled") val enabled: Boolean
)
