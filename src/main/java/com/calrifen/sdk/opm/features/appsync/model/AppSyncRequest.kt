/*
 * Holds the values for one app sync request. The data source sends each property as its own form
 * field, and the Json names match those field names.
 */
package com.calrifen.sdk.opm.features.appsync.model

import com.squareup.moshi.Json

data class AppSyncRequest(
    @field:Json(name = "oauth_consumer_key") val consumerKey: String,
    @field:Json(name = "msisdn") val msisdn: String,
    @field:Json(name = "versionDate") val versionDate: String?,
    @field:Json(name = "serviceCatVersion") val serviceCatVersion: String,
    @field:Json(name = "channelRouting") val channelRouting: String,
    @field:Json(name = "rootJailStatus") val rootJailStatus: String,
    @field:Json(name = "appVersion") val appVersion: String,
    @field:Json(name = "oauth_timestamp") val oauthTimestamp: String
)
