package com.galnenex.sdk.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Inserts events info
 */

internal data class InsertEventsRequest(
    @Expose @SerializedName("SessionKey") val sessionKey: String
)
