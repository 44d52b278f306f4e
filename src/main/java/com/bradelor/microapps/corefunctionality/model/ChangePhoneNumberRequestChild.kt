/*
 * Serializable concrete ChangePhoneNumberRequest that holds the user name, the current and new
 * phone numbers, and the operation time.
 */
package com.bradelor.microapps.corefunctionality.model

import com.bradelor.microapps.corefunctionality.core.domain.ChangePhoneNumberRequest
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an instance can be built empty or decoded with any of its keys
 * missing.
 */
@Serializable
class ChangePhoneNumberRequestChild (override var userName: String? = null,
                                     override var phoneNumber: String? = null,
                                     override var phoneNumberNew: String? = null,
                                     override var operationTime: String? = null) : ChangePhoneNumberRequest {
}
