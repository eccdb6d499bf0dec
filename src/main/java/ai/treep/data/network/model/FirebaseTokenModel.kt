/*
 * Gson body that carries a single Firebase token under the key firebaseToken.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class FirebaseTokenModel(
    @SerializedName("firebaseToken") val firebaseToken: String
)
