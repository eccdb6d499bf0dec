package ai.treep.data.network.model

import ph.b_2

/**
 * Both properties are required and non-null, with no defaults to fall back on.
 */
data class TagsModel(
        @b_2("id")              val count: Long,
        @b_2("str")             val name: String
)
