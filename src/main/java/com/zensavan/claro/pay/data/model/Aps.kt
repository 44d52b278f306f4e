/*
 * Gson model wrapping an Alert under the serialized key alert.
 */
package com.zensavan.claro.pay.data.model

import com.google.gson.annotations.SerializedName

data class Aps(
    @SerializedName("alert") val alert: Alert = Alert()
)
