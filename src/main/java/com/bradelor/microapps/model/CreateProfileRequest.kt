package com.bradelor.microapps.model

import kotlinx.serialization.Serializable

/**
 * Profile changes sent on the createProfile topic; fields left null are not changed.
 */
@Serializable
data class CreateProfileRequest(
    var claroId: String? = null,
    var alias: String? = null,
    var profileImage: String? = null,
    var msisdn: String? = null,
    var username: String? = null,
    var name: String? = null,
    var secondName: String? = null,
    var fathersName: String? = null,
    var mothersName: String? = null,
    var gendervalue: String? = null,
    var genderKey: String? = null,
    var rfc: String? = null,
    var curp: String? = null,
    var ine: String? = null,
    var opmActivation: String? = null
)
