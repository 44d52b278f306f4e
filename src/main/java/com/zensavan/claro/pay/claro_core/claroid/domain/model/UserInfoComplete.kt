/*
 * Holds one user's profile as Moshi reads it from a flat JSON object, one mutable property per
 * key. Each dotted name such as "claro-profile.address.cityAddress" is matched as a single literal
 * key, so the payload is expected to be flat, not nested objects. The address, identifier, person
 * and telecom groups exist only in those key prefixes.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.model

import com.squareup.moshi.Json

/**
 * Only claroId is declared non-null, so code that reads it needs no null check. Every other
 * property may be null. The two verified flags under "claro-profile.telecom" are Booleans, but
 * phoneNumberVerified is a String, so comparisons against it must use text values. Mobile and
 * email also appear separately from phone_number, which comes from its own top-level key.
 * birthDate and creationDate are plain Long numbers with no unit stated here.
 */
data class UserInfoComplete(
        @field:Json(name = "claro-profile.active") var profileActive: Boolean?,
        @field:Json(name = "claro-profile.address.cityAddress") var city: String?,
        @field:Json(name = "claro-profile.address.countryAddress") var country: String?,
        @field:Json(name = "claro-profile.address.externalNumberAddress") var externalNumber: String?,
        @field:Json(name = "claro-profile.address.internalNumberAddress") var internalNumber: String?,
        @field:Json(name = "claro-profile.address.neighborhoodAddress") var neighborhood: String?,
        @field:Json(name = "claro-profile.address.neighborhoodIdAddress") var neighborhoodId: Int?,
        @field:Json(name = "claro-profile.address.postalCodeAddress") var zipCode: String?,
        @field:Json(name = "claro-profile.address.stateAddress") var state: String?,
        @field:Json(name = "claro-profile.address.streetAddress") var street: String?,
        @field:Json(name = "claro-profile.identifiers.CURP") var curp: String?,
        @field:Json(name = "claro-profile.identifiers.INE") var ine: String?,
        @field:Json(name = "claro-profile.identifiers.RFC") var rfc: String?,
        @field:Json(name = "claro-profile.person.birthDate") var birthDate: Long?,
        @field:Json(name = "claro-profile.person.birthPlace") var birthPlace: String?,
        @field:Json(name = "claro-profile.person.claroid") var claroId: String,
        @field:Json(name = "claro-profile.person.fathersName") var fathersName: String?,
        @field:Json(name = "claro-profile.person.gender") var gender: String?,
        @field:Json(name = "claro-profile.person.genderId") var genderId: String?,
        @field:Json(name = "claro-profile.person.id") var id: String?,
        @field:Json(name = "claro-profile.person.mothersName") var mothersName: String?,
        @field:Json(name = "claro-profile.person.name") var name: String?,
        @field:Json(name = "claro-profile.telecom.Mobile") var mobile: String?,
        @field:Json(name = "claro-profile.telecom.Mobile.verified") var mobileVerified: Boolean?,
        @field:Json(name = "claro-profile.telecom.Email") var email: String?,
        @field:Json(name = "claro-profile.telecom.Email.verified") var emailVerified: Boolean?,
        @field:Json(name = "creationDate") var creationDate: Long?,
        @field:Json(name = "phone_number") var phoneNumber: String?,
        @field:Json(name = "phone_number_verified") var phoneNumberVerified: String?,
        @field:Json(name = "preferred_username") var preferredUsername: String?,
        @field:Json(name = "sub") var sub: String?,
        @field:Json(name = "username") var username: String?
)
