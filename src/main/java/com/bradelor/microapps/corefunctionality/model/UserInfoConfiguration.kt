package com.bradelor.microapps.corefunctionality.model

/**
 * The signed-in user that the core services query for: built from the phone number and client id,
 * read as msisdn and claroId.
 */
class UserInfoConfiguration(phoneNumber: String?, clientId: String?) {
    val msisdn: String? = phoneNumber
    val claroId: String? = clientId
}
