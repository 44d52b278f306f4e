/*
 * Holds a customer's postal address as seven nullable strings that Moshi reads from the same-named
 * JSON keys.
 */
package com.obderia.sdk.accountinfo.domain

import com.squareup.moshi.Json

/**
 * No field is required or validated, so a partial address keeps its missing parts null.
 */
data class AddressCustomerInfo(

    @Json(name = "addressBuildingExternal") val addressBuildingExternal: String?,
    @Json(name = "addressBuildingInternal") val addressBuildingInternal: String?,
    @Json(name = "addressLocation") val addressLocation: String?,
    @Json(name = "addressNeighbourhood") val addressNeighbourhood: String?,
    @Json(name = "addressState") val addressState: String?,
    @Json(name = "addressStreet") val addressStreet: String?,
    @Json(name = "postalCode") val postalCode: String?

)
