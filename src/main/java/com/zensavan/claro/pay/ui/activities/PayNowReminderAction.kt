package com.zensavan.claro.pay.ui.activities

import androidx.core.os.bundleOf
import com.zensavan.claro.pay.claro_core.TelmexPaymentOrigin
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.ui.alerts.ReminderAlert

/**
 * Acción ejecutada al pulsar “Pagar ahora” en la ReminderAlert: registra un evento de analytics y
 * después lanza el flujo de pago (`openMicroAppById`) con el [accountServiceProvider]; cierra el
 * diálogo al final.
 */
internal class PayNowReminderAction(
    private val activity: MainActivity,
    private val claroId: String,
    private val msisdn: String,
    private val microAppId: String,
    private val accountServiceProvider: String,
    private val origin: String,
    private val alert: ReminderAlert,
) : () -> Unit {
    override fun invoke() {
        // The event is logged before the payment flow opens. Any origin other than PaymentReminder
        // is reported as an overdue bill, so a new origin value would be logged under that label.
        activity.sendAnalitycsEvent(
            "pay_service_or_tae",
            bundleOf(
                "claro_id" to claroId,
                "msisdn" to msisdn.transferEncrypt(),
                "action" to "Click Pagar ahora",
                "service" to microAppId,
                "service_reference" to accountServiceProvider,
                "id_message" to if (origin == TelmexPaymentOrigin.PaymentReminder.name) "Recordatorio fecha pago cercana" else "Recibo vencido",
            ),
        )

        // The microapp is opened first and the alert is dismissed after, so the payment flow
        // starts while the dialog is still showing.
        activity.homeViewModel.openMicroAppById(
            microAppId,
            accountServiceProvider,
            origin,
        )
        // The dialog is dismissed here whether or not the payment flow ends up succeeding.
        alert.dismissCustomDialog()
    }
}
