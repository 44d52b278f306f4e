/*
 * Holds the old and new phone numbers, the operation time and the user name.
 */
package com.bradelor.microapps.corefunctionality.core.domain

interface ChangePhoneNumberRequest {
    var phoneNumber: String?
    var operationTime: String?
    var phoneNumberNew: String?
    var userName: String?
}
