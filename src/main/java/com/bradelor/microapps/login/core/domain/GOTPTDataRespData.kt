/*
 * OTP generation result fields, all non-null, unlike GenerateOTPTResponse, whose message may be
 * null.
 */
package com.bradelor.microapps.login.core.domain

interface GOTPTDataRespData {

    var responseCode: String
    var responseMessage: String
    var ivrPhoneNumber: String
    var isZaldedex: Boolean
}
