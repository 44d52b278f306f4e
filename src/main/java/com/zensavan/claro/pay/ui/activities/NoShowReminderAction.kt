package com.zensavan.claro.pay.ui.activities

import androidx.core.os.bundleOf
import com.zensavan.claro.pay.claro_core.TelmexPaymentOrigin
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.ui.alerts.ReminderAlert

/**
 * Acción ejecutada al pulsar “No volver a mostrar” en la ReminderAlert: registra un evento de
 * analytics y luego llama a [SDKClaroApiDelegate.setNotShowReminderAlert] (con `false` en los dos
 * últimos flags) mostrando un loader. En éxito/error [NoShowReminderCallback] oculta el loader y
 * cierra el diálogo o muestra el error.
 */
internal class NoShowReminderAction(
    private val activity: MainActivity,
    private val claroId: String,
    private val msisdn: String,
    private val microAppId: String,
    private val accountServiceProvider: String,
    private val origin: String,
    private val titleError: String,
    private val messageError: String,
    private val alert: ReminderAlert,
) : () -> Unit {
    /**
     * This logs the same event name as the pay action, and the "action" field tells the two
     * buttons apart.
     */
    override fun invoke() {
        activity.sendAnalitycsEvent(
            "pay_service_or_tae",
            bundleOf(
                "claro_id" to claroId,
                "msisdn" to msisdn.transferEncrypt(),
                "action" to "Click No volver a mostrar",
                "service" to microAppId,
                "service_reference" to accountServiceProvider,
                "id_message" to if (origin == TelmexPaymentOrigin.PaymentReminder.name) "Recordatorio fecha pago cercana" else "Recibo vencido",
            ),
        )

        // The loader is shown before the request starts. NoShowReminderCallback is responsible for
        // hiding it on both success and error, so any other callback passed here must do the same.
        activity.showLoaderModal()
        // The msisdn is sent unencrypted here, while the analytics event above uses the
        // transferEncrypt value. The alert is passed to the callback so it is closed only once the
        // result arrives.
        SDKClaroApiDelegate.setNotShowReminderAlert(
            claroId,
            msisdn,
            accountServiceProvider,
            false,
            false,
            NoShowReminderCallback(
                activity,
                titleError,
                messageError,
                alert
            ),
        )
    }
}
