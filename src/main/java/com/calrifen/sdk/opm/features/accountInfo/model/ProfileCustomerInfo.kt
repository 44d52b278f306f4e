/*
 * Customer profile read from JSON by Moshi: alias, rfc and name parts, each of which may be null.
 */
package com.calrifen.sdk.opm.features.accountInfo.model

import com.squareup.moshi.Json

data class ProfileCustomerInfo(
    @Json(name = "alias")  val alias: String?,
    @Json(name = "firstLastName")  val firstLastName: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "rfc") val rfc: String?,
    @Json(name = "secondLastName") val secondLastName: String?
)
