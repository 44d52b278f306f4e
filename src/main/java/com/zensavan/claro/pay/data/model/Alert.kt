/*
 * Gson model for a notification alert holding its body text.
 */
package com.zensavan.claro.pay.data.model

import com.google.gson.annotations.SerializedName

data class Alert(
    @SerializedName("body") val body: String = ""
)
