package com.galnenex.sdk.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Inserts events info
 */

data class InsertUserEventsRequest(
    @Expose @SerializedName("SessionKey") val sessionKey: String,
    @Expose @SerializedName("Events") val events: List<Map<String, String?>>
)
