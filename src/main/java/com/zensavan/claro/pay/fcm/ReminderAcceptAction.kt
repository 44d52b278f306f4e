/*
 * Runs when the user accepts the payment reminder prompt. It logs an analytics event, shows the
 * loader and asks the delegate to save the reminder subscription. The title, message, context and
 * alert are passed through only so that ReminderSaveCallback can later hide the loader, show an
 * error dialog or close the alert.
 */
package com.zensavan.claro.pay.fcm

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.ui.alerts.ReminderAlert

/** Acción del botón "Sí" en la alerta de recordatorio de pago. */
internal class ReminderAcceptAction(
    private val receiver: UserReceiver,
    private val claroId: String?,
    private val msisdn: String?,
    private val serviceTag: String?,
    private val accountServiceProvider: String?,
    private val activity: AppCompatActivity,
    private val serviceId: String?,
    private val serviceName: String?,
    private val title: String?,
    private val message: String?,
    private val context: Context,
    private val reminderAlert: ReminderAlert
) : () -> Unit {

    override fun invoke() {
        // The msisdn is encrypted with transferEncrypt before it goes into the analytics bundle; a
        // null msisdn stays null.
        val bundle = bundleOf(
            "claro_id" to claroId,
            "msisdn" to msisdn?.transferEncrypt(),
            "action" to "Click Sí",
            "service" to serviceTag,
            "service_reference" to accountServiceProvider,
            "id_message" to "Activar notif fecha pago cercana"
        )
        receiver.mAnalytics.setEvent("pay_service_or_tae", bundle)
        activity.showLoaderModal()
        // Null identifiers are sent as empty strings, so the request is made even when fields are
        // missing; the loader shown above stays up until the callback hides it.
        SDKClaroApiDelegate.saveReminderSuscription(
            claroId.orEmpty(), msisdn.orEmpty(), serviceId.orEmpty(),
            accountServiceProvider.orEmpty(), serviceName.orEmpty(),
            callback = ReminderSaveCallback(activity, title, message, context, reminderAlert)
        )
    }
}
