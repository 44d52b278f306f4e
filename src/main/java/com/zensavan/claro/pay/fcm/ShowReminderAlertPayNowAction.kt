/*
 * Handles the reminder alert's "Pagar ahora" choice. It logs the same pay_service_or_tae event as
 * the later action, but with a pay-now action label. It then opens the microapp by id and
 * dismisses the alert.
 */
package com.zensavan.claro.pay.fcm

import androidx.core.os.bundleOf
import com.zensavan.claro.pay.claro_core.TelmexPaymentOrigin
import com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.ui.alerts.ReminderAlert

internal class ShowReminderAlertPayNowAction(
   private val receiver: UserReceiver,
   private val claroId: String,
   private val msisdn: String,
   private val microAppId: String,
   private val accountServiceProvider: String,
   private val origin: String,
   private val alert: ReminderAlert,
   private val homeViewModelDelegate: Lazy<HomeViewModel>): Function0<Unit> {
   override operator fun invoke() {
      // For example, if origin equals the PaymentReminder name, id_message becomes the near-date
      // reminder text; otherwise it becomes "Recibo vencido". The msisdn is encrypted with
      // transferEncrypt before logging.
      receiver.mAnalytics.setEvent(
         "pay_service_or_tae",
         bundleOf(
            "claro_id" to claroId,
            "msisdn" to msisdn.transferEncrypt(),
            "action" to "Click Pagar ahora",
            "service" to microAppId,
            "service_reference" to accountServiceProvider,
            "id_message" to if (origin == TelmexPaymentOrigin.PaymentReminder.name)
               "Recordatorio fecha pago cercana" else "Recibo vencido"
         )
      )
      // Reading value creates the home view model on first access. The microapp is opened with the
      // service reference and origin before the dialog closes.
      homeViewModelDelegate.value.openMicroAppById(microAppId, accountServiceProvider, origin)
      alert.dismissCustomDialog()
   }
}
