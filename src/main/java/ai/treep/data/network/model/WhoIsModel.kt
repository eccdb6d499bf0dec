/*
 * Holds a country code read from the JSON key country_code, which may be null.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class WhoIsModel(
        @SerializedName("country_code") val countryCode: String?
)
