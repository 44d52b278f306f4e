/*
 * OTP validation result with a code, a nullable message and an isOtpValid flag.
 */
package com.bradelor.microapps.login.core.domain

interface ValidateOTPTResponse {

    var responseCode: String
    var responseMessage: String?
    var isOtpValid: Boolean
}
