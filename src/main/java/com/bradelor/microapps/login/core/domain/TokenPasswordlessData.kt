/*
 * Returned by initPasswordless, with the same fields as CreateUserOtpPasswordlessData except
 * username.
 */
package com.bradelor.microapps.login.core.domain

interface TokenPasswordlessData {

    var countOTPs: Int
    var secondsForNewRequest: Int
    var session: String
    var msisdn: String
    var creationDate: Long
    var tokenOperation: String
}
