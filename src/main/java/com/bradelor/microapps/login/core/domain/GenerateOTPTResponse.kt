/*
 * Result of generateOTPT, in which only responseMessage may be null.
 */
package com.bradelor.microapps.login.core.domain

interface GenerateOTPTResponse {

    var responseCode: String
    var responseMessage: String?
    var ivrPhoneNumber: String
    var isZaldedex: Boolean
}
