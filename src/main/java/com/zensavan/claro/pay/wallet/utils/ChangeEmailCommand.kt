/*
 * Confirmation commands; each carries the callbacks its prompt runs when the user confirms or
 * edits.
 */
package com.zensavan.claro.pay.wallet.utils

sealed class ChangeEmailCommand {
    data class ProcessStartConfirmation(
        val onConfirm: () -> Unit
    ) : ChangeEmailCommand()

    data class ResendOtpConfirmation(
        val onConfirm: () -> Unit,
        val onEditNumber: () -> Unit
    ) : ChangeEmailCommand()
}
