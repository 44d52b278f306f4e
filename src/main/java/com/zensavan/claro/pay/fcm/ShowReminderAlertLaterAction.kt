/*
 * Handles the reminder alert's "Más tarde" choice. It records a pay_service_or_tae analytics event
 * through the receiver's mAnalytics, then dismisses the alert without opening anything.
 */
package com.zensavan.claro.pay.fcm

import androidx.core.os.bundleOf
import com.zensavan.claro.pay.claro_core.TelmexPaymentOrigin
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.ui.alerts.ReminderAlert

internal class ShowReminderAlertLaterAction(
   private val receiver: UserReceiver,
   private val claroId: String,
   private val msisdn: String,
   private val microAppId: String,
   private val accountServiceProvider: String,
   private val origin: String,
   private val alert: ReminderAlert): Function0<Unit> {
   override operator fun invoke() {
      // The msisdn goes through transferEncrypt before it enters the bundle. The id_message gets
      // the payment-reminder text only when origin equals
      // TelmexPaymentOrigin.PaymentReminder.name; any other origin, including an empty one, gets
      // the "Recibo vencido" text.
      receiver.mAnalytics.setEvent(
         "pay_service_or_tae",
         bundleOf(
            "claro_id" to claroId,
            "msisdn" to msisdn.transferEncrypt(),
            "action" to "Click Más tarde",
            "service" to microAppId,
                  "service_reference" to accountServiceProvider,
            "id_message" to if (origin == TelmexPaymentOrigin.PaymentReminder.name)
               "Recordatorio fecha pago cercana" else "Recibo vencido"
         )
      )
      // The alert is dismissed only after the event has been sent.
      alert.dismissCustomDialog()
   }
}
