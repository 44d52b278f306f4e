/*
 * Gson-mapped screen entry pairing an id with an event name, both defaulting empty.
 */
package com.zensavan.claro.pay.home.claro_pay.domain

import com.google.gson.annotations.SerializedName

data class ScreenViewsItem(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("event_name")
    val eventName: String = ""
)
