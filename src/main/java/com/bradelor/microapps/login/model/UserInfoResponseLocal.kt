package com.bradelor.microapps.login.model

import kotlinx.serialization.Serializable

/**
 * The user's profile as kept locally (the getUserInfo text), read back into a ProfileData. Every
 * field has a default, so missing keys decode and an unreadable text gives an empty profile.
 */
@Serializable
class UserInfoResponseLocal(
    val username: String = "",
    val name: String = "",
    val secondName: String = "",
    val fathersName: String = "",
    val mothersName: String = "",
    val genderKey: String? = null,
    val gendervalue: String? = null,
    val rfc: String? = null,
    val curp: String? = null,
    val ine: String? = null,
    val street: String? = null,
    val externalNumber: String? = null,
    val internalNumber: String? = null,
    val neighborhoodId: String = "",
    val neighborhood: String? = null,
    val cityId: String? = null,
    val city: String? = null,
    val postalCode: String? = null,
    val stateId: String? = null,
    val state: String? = null,
    val country: String? = null,
    val birthDate: Long? = null,
    val birthPlace: String = "",
    val email: String? = null,
    val msisdn: String? = null,
    val alias: String? = null,
    val profileImage: String? = null,
    val question: String = "",
    val creationDate: Long? = null,
    val instabug: String? = null,
    val isTelcel: String? = null
)
