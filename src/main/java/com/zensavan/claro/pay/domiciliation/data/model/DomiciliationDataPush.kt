/*
 * Holds the fields of a domiciliation push notification. Gson maps them from JSON through the
 * SerializedName keys, and the class is made Parcelable so it can travel in an Intent or Bundle.
 */
package com.zensavan.claro.pay.domiciliation.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Only notificationType and tokenOperation are non-null in Kotlin. Gson fills fields reflectively,
 * though, so a missing key can still leave them at 0 or null.
 */
@Parcelize
data class DomiciliationDataPush (
    @SerializedName("<dateDomicilation>") val dateDomicilation: String?,
    @SerializedName("microAppId") val microAppId: String?,
    @SerializedName("microAppURL") val microAppURL: String?,
    @SerializedName("<microappId>") val microAppIDService: String?,
    @SerializedName("notificationType") val notificationType: Int,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("tokenOperation") val tokenOperation: String,
    @SerializedName("<transaction>") val transaction: String?,
    @SerializedName("<productoId>") val productId: String?,
    @SerializedName("<serviceName>") val serviceName: String?,
    @SerializedName("<amountInServicePay>") val amountInServicePay: String?,
    @SerializedName("<amountInPayment>") val amountInPayment: String?,
    @SerializedName("<serviceId>") val serviceId: String?,
    @SerializedName("<msisdn>") val msisdn: String?
) : Parcelable
