/*
 * Gson-mapped model carrying a single integer wallet balance.
 */
package ai.treep.data.network.model

import com.google.gson.annotations.SerializedName

data class BoughtTransactionModel(
    @SerializedName("walletBalance")
    val walletBalance: Int
)
