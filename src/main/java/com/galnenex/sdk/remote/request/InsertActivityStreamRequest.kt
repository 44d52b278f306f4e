package com.galnenex.sdk.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Inserts the activity stream captured by the SDK
 */

data class InsertActivityStreamRequest(
    @Expose @SerializedName("SessionKey") val sessionKey: String,
    @Expose @SerializedName("ActivityStreamData") val activityStreamData: String
)
