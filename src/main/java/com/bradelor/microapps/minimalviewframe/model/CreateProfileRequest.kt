package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

/**
 * Profile data sent on the createProfile topic; every field is optional and a null one is left
 * unchanged.
 */
@Serializable
data class CreateProfileRequest(
    var username: String? = null,
    var mothersName: String? = null,
    var name: String? = null,
    var secondName: String? = null,
    var fathersName: String? = null,
    var genderKey: String? = null,
    var gendervalue: String? = null,
    var rfc: String? = null,
    var curp: String? = null,
    var ine: String? = null,
    var street: String? = null,
    var externalNumber: String? = null,
    var internalNumber: String? = null,
    var neighborhoodId: String? = null,
    var neighborhood: String? = null,
    var cityId: String? = null,
    var city: String? = null,
    var postalCode: String? = null,
    var stateId: String? = null,
    var state: String? = null,
    var country: String? = null,
    var birthDate: Long? = null,
    var birthPlaceId: String? = null,
    var birthPlace: String? = null,
    var terms: Boolean? = null,
    var email: String? = null,
    var msisdn: String? = null,
    var alias: String? = null,
    var profileImage: String? = null,
    var question: String? = null,
    var answer: String? = null
)
