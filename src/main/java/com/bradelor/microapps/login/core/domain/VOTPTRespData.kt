/*
 * OTP validation result code and message, both non-null.
 */
package com.bradelor.microapps.login.core.domain

interface VOTPTRespData {

    var responseCode: String
    var responseMessage: String
}
