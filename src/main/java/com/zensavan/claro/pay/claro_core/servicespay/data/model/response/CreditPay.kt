/*
 * Holds one credit payment: credit amount, fortnightly pay and amount, commission, interest
 * commission and total, plus service, merchant and credit ids, an authorization number, formaPago
 * and folioCredito. It is Serializable, so a whole instance can go through Java serialization.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.model.response

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Every property is a var, and only formaPago may be null; none has a default, so a JSON body
 * missing any other key fails to parse. Amounts are strings, so callers must parse them before
 * doing arithmetic.
 */
data class CreditPay(
    @Json(name = "creditAmount")
    var creditAmount: String,

    @Json(name = "fortnightlyPay")
    var fortnightlyPay: String,

    @Json(name = "fortnightlyAmount")
    var fortnightlyAmount: String,

    @Json(name = "commission")
    var commission: String,

    @Json(name = "interestCommission")
    var interestCommission: String,

    @Json(name = "totalAmount")
    var totalAmount: String,

    @Json(name = "serviceId")
    var serviceId: String,

    @Json(name = "merchantId")
    var merchantId: String,

    @Json(name = "creditId")
    var creditId: String,

    @Json(name = "authNumber")
    var authNumber: String,

    @Json(name = "formaPago")
    var formaPago: String?,

    @Json(name = "folioCredito")
    var folioCredito: String
): Serializable
