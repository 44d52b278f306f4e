/*
 * Request body for a merchant payment. Moshi maps each property to the JSON key in its annotation,
 * and the class also implements java.io.Serializable.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.model.body

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Every property is a mutable var with a default, so a body can be created empty and filled in
 * later. Amounts stay as strings, and discount is null unless it is set.
 */
data class CommercePayBody(
    @Json(name = "merchantId")
    var merchantId: String = "",

    @Json(name = "totalAmount")
    var totalAmount: String = "",

    @Json(name = "totalCommission")
    var totalCommission: String = "",

    @Json(name = "destinationAccountId")
    var destinationAccountId: String = "",

    @Json(name = "paymentDescription")
    var paymentDescription: String = "",

    @Json(name = "paymentChannel")
    var paymentChannel: Int = 1,

    @Json(name = "discount")
    var discount: String? = null,

    @Json(name = "isClaroSocio")
    var isClaroSocio: Boolean = false
) : GeneralRequestPayments(), Serializable
