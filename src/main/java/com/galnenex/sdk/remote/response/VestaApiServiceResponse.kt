package com.galnenex.sdk.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * SDK API Service Response data structure
 */
data class VestaApiServiceResponse(

    /**
     * API Response Code
     */
    @SerializedName("ResponseCode")
    @Expose
    val responseCode: Int,

    /**
     * API Response Text
     */
    @SerializedName("ResponseText")
    @Expose
    val responseText: String)
