/*
 * Carries the msisdn validation payload with Moshi field names, and is Serializable so it can be
 * passed as a plain Java object.
 */
package com.obderia.sdk.core_banking.domain

import android.os.Build
import com.squareup.moshi.Json
import com.obderia.sdk.core.utils.ServiceUtils
import java.io.Serializable

/**
 * Callers supply the identity fields and the four trailing nullable values, which have no
 * defaults. The channel, app and OS fields default to fixed values, and osVersion defaults to the
 * running device's Android release. externalId comes from a fresh ServiceUtils.getExternalId()
 * call for each instance built without one.
 */
class ValidateMdnTrackEntity (
  @field:Json(name = "msisdn")
  val msisdn: String,
  @field:Json(name = "consumerKey")
  val consumerKey: String?,
  @field:Json(name = "deviceId")
  val deviceId: String,
  @field:Json(name = "appVersion")
  val appVersion: String,
  @field:Json(name = "hashApp")
  val hashApp: String,
  @field:Json(name = "registerCalrifen")
  val registerCalrifen: Boolean = false,
  @field:Json(name = "externalId")
  val externalId: String = ServiceUtils.getExternalId(),
  @field:Json(name = "channelRouting")
  val channelRouting: String = "T",
  @field:Json(name = "appId")
  val appId: String = "1",
  @field:Json(name = "os")
  val os: String = "Android",
  @field:Json(name = "osType")
  val osType: Int = 2,
  @field:Json(name = "osVersion")
  val osVersion: String = Build.VERSION.RELEASE,
  @field:Json(name = "validateN2")
  val validateN2: Boolean = false,
  @field:Json(name = "idIntegrador")
  val idIntegrador: String?,
  @field:Json(name = "idComponente")
  val idComponente: String?,
  @field:Json(name = "password")
  val password: String?,
  @field:Json(name = "appBaseUrl")
  val appBaseUrl: String?
) : Serializable {
}
