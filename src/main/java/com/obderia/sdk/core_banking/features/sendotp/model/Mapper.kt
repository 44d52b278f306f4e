/*
 * Builds a String send-OTP reply from a ConsumerDataResponse by filling a map of response fields
 * and passing it to jsonOfMap.
 */
package com.obderia.sdk.core_banking.features.sendotp.model

import com.calrifen.sdk.zaldedex.features.getConsumerDataCPay.model.ConsumerDataResponse
import com.obderia.sdk.core_banking.utils.extensions.jsonOfMap

fun ConsumerDataResponse.toSendOtpResponseDto(): String{
    return jsonOfMap(buildMap {
        put("responseCode", code)
        put("responseMessage", message)
        // isZaldedex is true only when bankId is exactly "036".
        put("isZaldedex", bankId == "036")
        put("ivrPhoneNumber", ivrPhoneNumber.orEmpty())
        put("codeError", codeError.orEmpty())
        // Code 100 adds code as 0 and replaces the earlier responseCode entry, so the result
        // carries responseCode 101 instead of 100.
        if (code == 100){
            put("code", 0)
            put("responseCode",101)
        }

    })
}
