package com.galnenex.sdk.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Sends user data
 */
data class InsertUserDataRequest(
    @Expose @SerializedName("SessionKey") val sessionKey: String,
    @Expose @SerializedName("BrowserUserInfo") val browserUserInfo: Map<String, String?>
)
