/*
 * Moshi-mapped, Java-serializable payment response in which the JSON key servicePaymentInfo is
 * read into the property data; responseCode and messageType have no defaults, so Kotlin
 * construction must always supply them.
 */
package com.zensavan.claro.pay.claro_core.t1pagos.data.model.response

import com.squareup.moshi.Json

import java.io.Serializable

data class T1ServiceResponse(

    @Json(name = "responseCode")
    var responseCode: Int,

    @Json(name = "responseMessage")
    var responseMessage: String = "",

    @Json(name = "responseSubject")
    var responseSubject: String = "",

    @Json(name = "timeStamp")
    var timeStamp: String = "",

    @Json(name = "externalId")
    var externalId: String = "",

    @Json(name = "transId")
    var transId: String = "",

    @Json(name = "messageType")
    var messageType: Int,

    @Json(name = "servicePaymentInfo")
    val data: ServicePaymentInfo
) : Serializable
