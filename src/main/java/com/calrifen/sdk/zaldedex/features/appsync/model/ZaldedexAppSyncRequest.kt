/*
 * Groups the app sync inputs into one object. Its Json names match the form field names, but the
 * data source copies each property into the form by hand. A new property therefore also needs a
 * matching argument there.
 */
package com.calrifen.sdk.zaldedex.features.appsync.model

import com.squareup.moshi.Json

data class ZaldedexAppSyncRequest(
    @Json(name = "oauth_consumer_key")
    val consumerKey: String,
    @Json(name = "msisdn")
    val msisdn: String,
    @Json(name = "versionDate")
    val versionDate: String?,
    @Json(name = "serviceCatVersion")
    val serviceCatVersion: String,
    @Json(name = "channelRouting")
    val channelRouting: String,
    @Json(name = "rootJailStatus")
    val rootJailStatus: String,
    @Json(name = "appVersion")
    val appVersion: String,
    @Json(name = "oauth_timestamp")
    val oauthTimestamp: String
)
