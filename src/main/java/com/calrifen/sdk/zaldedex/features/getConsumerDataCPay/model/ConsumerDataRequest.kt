/*
 * Request body for the consumer-data call. Callers supply msisdn, consumerKey, deviceId,
 * appVersion and hashApp, and consumerKey alone may be null; every other field takes its default
 * when omitted.
 */
package com.calrifen.sdk.zaldedex.features.getConsumerDataCPay.model

import android.os.Build
import com.calrifen.sdk.zaldedex.core.utils.ServiceUtils
import com.squareup.moshi.Json

/**
 * Kotlin evaluates default expressions at each construction, so externalId comes from a fresh
 * ServiceUtils.getExternalId() call and osVersion from the running device's Build.VERSION.RELEASE,
 * unless the caller passes them explicitly.
 */
data class ConsumerDataRequest(
    @Json(name = "msisdn")
    var msisdn: String,
    @Json(name = "consumerKey")
    var consumerKey: String?,
    @Json(name = "deviceId")
    var deviceId: String,
    @Json(name = "appVersion")
    var appVersion: String,
    @Json(name = "hashApp")
    var hashApp: String,
    @Json(name = "registerCalrifen")
    val registerCalrifen: Boolean = false,
    @Json(name = "externalId")
    val externalId: String = ServiceUtils.getExternalId(),
    @Json(name = "channelRouting")
    val channelRouting: String = "T",
    @Json(name = "appId")
    val appId: String = "1",
    @Json(name = "os")
    val os: String = "Android",
    @Json(name = "osType")
    val osType: Int = 2,
    @Json(name = "osVersion")
    val osVersion: String = Build.VERSION.RELEASE,
    @Json(name = "validateN2")
    val validateN2: Boolean = true
)
