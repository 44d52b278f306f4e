package com.bradelor.microapps.minimalviewframe.model

import kotlinx.serialization.Serializable

/**
 * Request model for changing a phone number
 */
@Serializable
data class ChangePhoneNumberRequest(
    var userName: String,
    var phoneNumber: String,
    var phoneNumberNew: String,
    var operationTime: String
)
