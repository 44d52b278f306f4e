/*
 * Reports whether a number is in a change process, with a message and step; isInProcess returns
 * that flag.
 */
package com.obderia.sdk.changemsisdn.domain

data class VerifyChangePhoneNumberDTO(
    val msisdn: String,
    val isInChangePhoneNumberProcess: Boolean,
    val message: String,
    val step: String
) {
    fun isInProcess(): Boolean {
        return isInChangePhoneNumberProcess
    }
}
