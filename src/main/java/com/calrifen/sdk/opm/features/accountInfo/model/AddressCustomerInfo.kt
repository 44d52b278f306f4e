/*
 * Carries a customer's postal address as Moshi reads it from JSON; every field is nullable, so
 * null values in the payload are accepted.
 */
package com.calrifen.sdk.opm.features.accountInfo.model

import com.squareup.moshi.Json

/**
 * Renaming a property here leaves its JSON key unchanged.
 */
data class AddressCustomerInfo(
    @Json(name = "addressBuildingExternal") val addressBuildingExternal: String?,
    @Json(name = "addressBuildingInternal")  val addressBuildingInternal: String?,
    @Json(name = "addressLocation") val addressLocation: String?,
    @Json(name = "addressNeighbourhood") val addressNeighbourhood: String?,
    @Json(name = "addressState") val addressState: String?,
    @Json(name = "addressStreet") val addressStreet: String?,
    @Json(name = "postalCode") val postalCode: String?
)
