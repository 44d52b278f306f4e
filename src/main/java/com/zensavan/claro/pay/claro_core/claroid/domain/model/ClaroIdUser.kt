/*
 * Models a user profile read from JSON whose keys are flat dotted names such as
 * "claro-profile.person.name", each mapped onto a Kotlin property by a field-level Moshi Json
 * annotation. Most properties are plain carried data, while the two computed properties derive
 * credit state from the string fields isOnboarding, accepted and creditAmount. Those flags are
 * parsed on every read, so later changes to the var fields change the derived results.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.model

import com.squareup.moshi.Json

/**
 * String.toBoolean() is true only for "true" in any letter case, so an empty or unexpected string
 * counts as false. For example, isOnboarding "TRUE" with accepted "" gives hasCredit true, while a
 * null accepted gives false because null is not equal to false. hasPendingOnboarding treats an
 * unparsable creditAmount as 0.0, so "abc" is never pending, while isOnboarding "" with
 * creditAmount "1.5" is pending. Several fields are var, so callers can change email, flags and
 * credit values after construction.
 */
data class ClaroIdUser(
    @field:Json(name = "phone_number") val phoneNumber: String,
    @field:Json(name = "sub") val sub: String,
    @field:Json(name = "username") val username: String,
    @field:Json(name = "phone_number_verified") val phoneNumberVerified: String,
    @field:Json(name = "claro-profile.person.name") val claroProfilePersonName: String?,
    @field:Json(name = "claro-profile.person.claroid") val claroProfilePersonClaroId: String,
    @field:Json(name = "claro-profile.person.id") val claroProfilePersonId: String,
    @field:Json(name = "claro-profile.person.fathersName") val claroProfilePersonFathersName: String?,
    @field:Json(name = "claro-profile.person.mothersName") val claroProfilePersonMothersName: String?,
    @field:Json(name = "claro-profile.identifiers.alias") val claroIdentifiersAlias: String?,
    @field:Json(name = "claro-profile.personalPhoto.profile") val claroIdentifiersPhotoProfile: String?,
    @field:Json(name = "claro-profile.telecom.Email") var claroProfileTelecomEmail: String?,
    @field:Json(name = "claro-profile.telecom.Email.verified") var claroProfileTelecomEmailVerified: Boolean?,
    @field:Json(name = "claro-profile.person.birthDate") val claroProfilePersonBirthDate: Long? = 0,
    @field:Json(name = "birthDateStr") val birthDateStr: String = "",
    @field:Json(name = "claro-profile.address.streetAddress") val claroProfileAddressStreetName: String? = "",
    @field:Json(name = "claro-profile.address.externalNumberAddress") val claroProfileAddressExternalNumber: String? = "",
    @field:Json(name = "claro-profile.address.cityAddress") val claroProfileAddressCityAddress: String? = "",
    @field:Json(name = "claro-profile.address.stateAddress") val claroProfileAddressStateAddress: String? = "",
    @field:Json(name = "claro-profile.address.postalCodeAddress") val claroProfileAddressPostalCodeAddress: String? = "",
    @field:Json(name = "claro-profile.address.neighborhoodAddress") val claroProfileAddressNeighborhoodAddress: String? = "",
    @field:Json(name = "claro-profile.person.gender") val claroProfilePersonGender: String? = "",
    @field:Json(name = "claro-profile.person.birthPlace") val claroProfilePersonBirthPlace: String = "",
    @field:Json(name = "claro-profile.identifiers.CURP") val claroProfileIdentifiersCURP: String? = "",
    @field:Json(name = "claro-profile.address.stateIdAddress") val claroProfileAddressStateIdAddress: String = "",
    @field:Json(name = "accepted") var accepted: String? = "",
    @field:Json(name = "n2AccountCreationDate") var n2AccountCreationDate: Long?,
    @field:Json(name = "creditAmount") var creditAmount: String = "",
    @field:Json(name = "banner1") var banner: String? = "",
    @field:Json(name = "banner2") var banner2: String? = "",
    @field:Json(name = "isOnboarding") var isOnboarding: String? = "",
    @field:Json(name = "isNationalCitizen") var isNationalCitizen: String = "",
    @field:Json(name = "expiresIn") var expiresIn: String = "",
    @field:Json(name = "paymentStatus") var paymentStatus: Boolean? = null,
    @field:Json(name = "advancePayment") var advancePayment: AdvancePayment? = null
) {

    /**
     * Indica si el usuario tiene acceso a créditos
     * Basado en: isOnboarding = true Y accepted = false
     */
    val hasCredit: Boolean
        get() = isOnboarding?.toBoolean() == true && accepted?.toBoolean() == false

    /**
     * Indica si el onboarding de crédito está pendiente de completar
     */
    val hasPendingOnboarding: Boolean
        get() = isOnboarding?.toBoolean() == false && (creditAmount.toDoubleOrNull()
            ?: 0.0) >= 1.0
}
