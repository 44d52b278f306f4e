/*
 * Commands the number-change flow emits; the confirmation commands carry the callbacks to run on
 * the user's choice.
 */
package com.zensavan.claro.pay.msisdn.utils

sealed class ChangeMsisdnCommand {
    data class ProcessStartConfirmation(val onConfirm: () -> Unit) : ChangeMsisdnCommand()
    data class ResendOtpConfirmation(val onConfirm: () -> Unit, val onEditNumber: () -> Unit) :
        ChangeMsisdnCommand()

    object StartSmsRetriever : ChangeMsisdnCommand()
}
