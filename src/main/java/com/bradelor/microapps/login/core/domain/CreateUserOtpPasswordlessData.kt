/*
 * Returned by createUserPasswordless and sendOtpPasswordless, and carries the session string that
 * confirmUserPasswordless takes as a parameter.
 */
package com.bradelor.microapps.login.core.domain

interface CreateUserOtpPasswordlessData {

    var countOTPs: Int
    var secondsForNewRequest: Int
    var session: String
    var msisdn: String
    var creationDate: Long
    var tokenOperation: String
    var username: String?
}
