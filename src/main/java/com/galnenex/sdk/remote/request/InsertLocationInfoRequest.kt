package com.galnenex.sdk.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 *  Sends location info
 */
data class InsertLocationInfoRequest(
    @Expose @SerializedName("SessionKey") val sessionKey: String,
    @Expose @SerializedName("LocationUserInfo") val locationUserInfo: Map<String, String?>
)
