/*
 * Serializable record of a user name, the current and new phone numbers, and an operation time,
 * all mutable strings.
 */
package com.bradelor.microapps.minimalviewframe.model.ios

import kotlinx.serialization.Serializable

@Serializable // #Skip
data class IOSChangePhoneNumber(
    var userName : String,
    var phoneNumber : String,
    var phoneNumberNew : String,
    var operationTime : String
)
