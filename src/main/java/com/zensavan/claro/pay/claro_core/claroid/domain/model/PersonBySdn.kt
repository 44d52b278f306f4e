/*
 * Holds one person record read from JSON through Moshi's @Json names. Each name is matched as a
 * whole key, so a dotted name such as "claro-profile.address.cityAddress" is one flat key in the
 * payload and not a path into nested objects. Most details appear twice, once under a plain key
 * and once under a "claro-profile." key, and the two are kept as separate properties. The class
 * has no logic; callers pick which copy to read.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.model

import com.squareup.moshi.Json

/**
 * Only claroID, complete and responseInfo are declared non-null, so every other key may be absent
 * or null. Both CURP properties are typed Any?, so a string, number or object is accepted there.
 * Both birth dates are numeric Long? values.
 */
data class PersonBySdn(
    @field:Json(name = "birthDate")
    val birthDate: Long?,
    @field:Json(name = "CURP")
    val cURP: Any?,
    @field:Json(name = "cityAddress")
    val cityAddress: String?,
    @field:Json(name = "claroID")
    val claroID: String,
    @field:Json(name = "claro-profile.address.cityAddress")
    val claroProfileAddressCityAddress: String?,
    @field:Json(name = "claro-profile.address.externalNumberAddress")
    val claroProfileAddressExternalNumberAddress: String?,
    @field:Json(name = "claro-profile.address.neighborhoodAddress")
    val claroProfileAddressNeighborhoodAddress: String?,
    @field:Json(name = "claro-profile.address.postalCodeAddress")
    val claroProfileAddressPostalCodeAddress: String?,
    @field:Json(name = "claro-profile.address.stateAddress")
    val claroProfileAddressStateAddress: String?,
    @field:Json(name = "claro-profile.address.streetAddress")
    val claroProfileAddressStreetAddress: String?,
    @field:Json(name = "claro-profile.identifiers.CURP")
    val claroProfileIdentifiersCURP: Any?,
    @field:Json(name = "claro-profile.person.birthDate")
    val claroProfilePersonBirthDate: Long?,
    @field:Json(name = "claro-profile.person.claroid")
    val claroProfilePersonClaroid: String?,
    @field:Json(name = "claro-profile.person.fathersName")
    val claroProfilePersonFathersName: String?,
    @field:Json(name = "claro-profile.person.name")
    val claroProfilePersonName: String?,
    @field:Json(name = "claro-profile.telecom.Email")
    val claroProfileTelecomEmail: String?,
    @field:Json(name = "complete")
    val complete: Boolean,
    @field:Json(name = "Email")
    val email: String?,
    @field:Json(name = "externalNumberAddress")
    val externalNumberAddress: String?,
    @field:Json(name = "fathersName")
    val fathersName: String?,
    @field:Json(name = "name")
    val name: String?,
    @field:Json(name = "neighborhoodAddress")
    val neighborhoodAddress: String?,
    @field:Json(name = "postalCodeAddress")
    val postalCodeAddress: String?,
    @field:Json(name = "responseInfo")
    val responseInfo: ResponseInfo,
    @field:Json(name = "stateAddress")
    val stateAddress: String?,
    @field:Json(name = "streetAddress")
    val streetAddress: String?
)
