/*
 * Holds a credit payment's amounts, commissions, identifiers and timestamp as a Moshi-mapped data
 * class; each field is a String that defaults to empty.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.model.body

import com.squareup.moshi.Json
import java.io.Serializable

data class CreditPayBody(

    @Json(name = "creditAmount")
    var creditAmount: String = "",

    @Json(name = "fortnightlyPay")
    var fortnightlyPay: String = "",

    @Json(name = "fortnightlyAmount")
    var fortnightlyAmount: String = "",

    @Json(name = "commission")
    var commission: String = "",

    @Json(name = "interestCommission")
    var interestCommission: String = "",

    @Json(name = "totalAmount")
    var totalAmount: String = "",

    @Json(name = "serviceId")
    var serviceId: String = "",

    @Json(name = "merchantId")
    var merchantId: String = "",

    @Json(name = "folioCredito")
    var folioCredito: String = "",

    @Json(name = "authNumber")
    var authNumber: String = "",

    @Json(name = "timeStamp")
    var timeStamp: String = "",

    @Json(name = "productCode")
    var productCode: String = "",

    @Json(name = "cardId")
    var cardId: String = "",

    @Json(name = "serviceName")
    var serviceName: String = ""

) : Serializable
