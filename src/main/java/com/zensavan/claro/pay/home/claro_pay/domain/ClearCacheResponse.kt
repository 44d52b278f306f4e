/*
 * Gson model of a cache response: services and date start as null, and expire starts as false.
 */
package com.zensavan.claro.pay.home.claro_pay.domain

import com.google.gson.annotations.SerializedName

class ClearCacheResponse {
    @SerializedName("services")
    var services: String? = null

    @SerializedName("date")
    var date: String? = null

    @SerializedName("expire")
    var expire = false
}
