package com.bradelor.microapps.model

import kotlinx.serialization.Serializable

/**
 * Profile changes sent on the createProfile topic; fields left null are not changed.
 */
@Serializable
data class CreateProfileRequest(
    var claroId: String? = null,
    var alias: String? = null,
    var profileImage: String? = null
)
