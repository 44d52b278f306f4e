/*
 * Holds the fields of a commerce payment transfer request; Moshi maps each property to the JSON
 * key named in its @Json annotation, and java.io.Serializable lets the object be written with Java
 * serialization.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.model.body

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Every parameter has a default, so an instance can be built empty and then filled through its var
 * properties. Amount and commission are strings, paymentChannel starts at 1, and discount is the
 * only nullable field.
 */
data class TransferCommercePayBody(
    @Json(name = "amount")var amount: String = "",
    @Json(name = "commission")var commission: String = "",
    @Json(name = "appVersion") var appVersion: String = "",
    @Json(name = "externalId") var externalId: String = "",
    @Json(name = "latitude") var latitude: String = "",
    @Json(name = "longitude") var longitude: String = "",
    @Json(name = "merchantId") var merchantId: String = "",
    @Json(name = "msisdn")var msisdn: String = "",
    @Json(name = "otpAuthorizationId")var otpAuthorizationId: String = "",
    @Json(name = "otpTransfer")var otpTransfer: String = "",
    @Json(name = "paymentDescription")var paymentDescription: String = "",
    @Json(name = "paymentReference")var paymentReference: String = "",
    @Json(name = "paymentChannel")var paymentChannel: Int = 1,
    @Json(name = "discount") var discount : String? = null,
    @Json(name = "isClaroSocio") var isClaroSocio : Boolean = false
) : Serializable
