/*
 * Models a JSON request body for Moshi, with each property written under its @Json key. Callers
 * supply msisdn, deviceId, appVersion, hashApp and a nullable consumerKey, and the remaining
 * fields use defaults.
 */
package com.obderia.sdk.signin.data.network.request

import android.os.Build
import com.squareup.moshi.Json
import com.obderia.sdk.core.utils.ServiceUtils

/**
 * Default expressions run at each construction, so every instance calls
 * ServiceUtils.getExternalId() and reads Build.VERSION.RELEASE unless values are passed.
 */
data class ValidateMdnRequest(
    @Json(name = "msisdn")
    val msisdn: String,

    @Json(name = "consumerKey")
    val consumerKey: String?,

    @Json(name = "deviceId")
    val deviceId: String,

    @Json(name = "appVersion")
    val appVersion: String,

    @Json(name = "hashApp")
    val hashApp: String,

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
    val validateN2: Boolean = false
)
