/*
 * Moshi response model that is also Java Serializable; processor defaults to t1pagos, other
 * strings to empty and isActive to false, while creationTime has no default and must be given.
 */
package com.zensavan.claro.pay.claro_core.email.data.model.response

import com.squareup.moshi.Json
import java.io.Serializable

data class  Data(
    @Json(name = "id")
    var id: String = "",
    @Json(name = "lid")
    var lid: String = "",
    @Json(name = "processor")
    var processor: String = "t1pagos",
    @Json(name = "customerId")
    var customerId: String = "",
    @Json(name = "transactionId")
    var transactionId: String = "",
    @Json(name = "isActive")
    var isActive: Boolean = false,
    @Json(name = "creationTime")
    var creationTime: Long
) : Serializable
