package com.obderia.sdk.changemsisdn.data.network.request

import android.os.Build
import com.squareup.moshi.Json
import com.obderia.sdk.core.utils.ServiceUtils

/**
 * Only msisdn, consumerKey, deviceId, appVersion and hashApp must be supplied. The rest default to
 * fixed values. externalId is read from ServiceUtils and osVersion from Build.VERSION.RELEASE each
 * time an instance is built. So two requests made at different moments can carry different values.
 */
data class DataForChangeMsisdnRequest(
    /**
     * El msisdn
     */
    @Json(name = "msisdn")
    val msisdn: String,

    /**
     * la key del consumidor
     */
    @Json(name = "consumerKey")
    val consumerKey: String?,

    /**
     * id del dispositivo
     */
    @Json(name = "deviceId")
    val deviceId: String,

    /**
     * la version de la app
     */
    @Json(name = "appVersion")
    val appVersion: String,

    /**
     * el hash de la app
     */
    @Json(name = "hashApp")
    val hashApp: String,

    @Json(name = "registerCalrifen")
    val registerCalrifen: Boolean = false,

    @Json(name = "externalId")
    val externalId: String = ServiceUtils.getExternalId(),

    @Json(name = "channelRouting")
    val channelRouting: String = "T",

    /**
     * appID
     */
    @Json(name = "appId")
    val appId: String = "1",

    /**
     * sistema operativo en letras
     */
    @Json(name = "os")
    val os: String = "Android",

    @Json(name = "osType")
    val osType: Int = 2,

    /**
     * la version del sistema operativo
     */
    @Json(name = "osVersion")
    val osVersion: String = Build.VERSION.RELEASE,

    @Json(name = "validateN2")
    val validateN2: Boolean = false,

    @Json(name = "changeMsisdn")
    val changeMsisdn: Boolean = false,
)
