/*
 * Action for a reminder alert: it sends a pay_service_or_tae analytics event describing the
 * reminder, then dismisses the alert.
 */
package com.zensavan.claro.pay.ui.activities

import androidx.core.os.bundleOf

import com.zensavan.claro.pay.claro_core.TelmexPaymentOrigin
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.ui.alerts.ReminderAlert

internal class ReminderAlertAction(
    private val mainActivity: MainActivity,
    private val claroId: String,
    private val msisdn: String,
    private val microAppId: String,
    private val accountServiceProvider: String,
    private val origin: String,
    private val alert: ReminderAlert
) : () -> Unit {
    override fun invoke() {
        // msisdn is passed through transferEncrypt before it enters the bundle. id_message is the
        // near-payment reminder text only when origin equals the PaymentReminder name; any other
        // origin gets the overdue receipt text.
        mainActivity.sendAnalitycsEvent(
            "pay_service_or_tae",
            bundleOf(
                "claro_id" to claroId,
                "msisdn" to msisdn.transferEncrypt(),
                "action" to "Click Más tarde",
                "service" to microAppId,
                "service_reference" to accountServiceProvider,
                "id_message" to if (origin == TelmexPaymentOrigin.PaymentReminder.name) {
                    "Recordatorio fecha pago cercana"
                } else {
                    "Recibo vencido"
                }
            )
        )
        // The dialog is dismissed only after the analytics call returns.
        alert.dismissCustomDialog()
    }
}
