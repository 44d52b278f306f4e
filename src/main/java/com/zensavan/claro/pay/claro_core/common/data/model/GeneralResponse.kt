package com.zensavan.claro.pay.claro_core.common.data.model

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Open so response types can extend it. Every field has a default, so keys absent from the JSON
 * keep -1 or an empty string. Serializable, so a Serializable response keeps these fields too.
 */
open class GeneralResponse : Serializable {
    /**
     * -1 marks a code the server never sent.
     */
    @Json(name = "responseCode") var responseCode: Int = -1
    @Json(name = "responseMessage") var responseMessage: String = ""
    @Json(name = "responseSubject") var responseSubject: String = ""
    @Json(name = "timeStamp") var timeStamp: String? = ""
    @Json(name = "externalId") var externalId: String = ""
    @Json(name = "transactionId") var transactionId: String = ""
    @Json(name = "messageType") var messageType: Int = -1
    @Json(name = "transId") var transId: String = ""
    @Json(name = "codeError") var codeError: String = ""
}
