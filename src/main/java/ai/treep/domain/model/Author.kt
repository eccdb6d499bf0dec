package ai.treep.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Author(
    val id: Long,
    val username: String?,
    val image: String?
) : Parcelable
