/*
 * Holds a customer's name parts, alias and rfc as nullable strings that Moshi maps from the
 * matching JSON keys.
 */
package com.obderia.sdk.accountinfo.domain

import com.squareup.moshi.Json

data class ProfileCustomerInfo(

    @Json(name = "alias") val alias: String?,
    @Json(name = "firstLastName") val firstLastName: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "rfc") val rfc: String?,
    @Json(name = "secondLastName") val secondLastName: String?

)
