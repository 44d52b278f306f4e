package com.zensavan.claro.pay.fcm

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.zensavan.claro.pay.claro_core.TelmexPaymentOrigin
import com.zensavan.claro.pay.claro_core.claroid.SDKClaroApiDelegate
import com.obderia.sdk.encryption.extensions.transferEncrypt
import com.obderia.sdk.utils.showLoaderModal
import com.obderia.sdk.utils.ui.alerts.ReminderAlert

/**
 * Handles the "no volver a mostrar" button of the push reminder: records the click in analytics,
 * then asks the server to stop the alert and its notification while a loader shows;
 * [ShowReminderAlertNotShowCallback] hides the loader and closes the reminder or shows the error.
 */
internal class ShowReminderAlertNotShowAction(
   private val receiver: UserReceiver,
   private val claroId: String,
   private val msisdn: String,
   private val microAppId: String,
   private val accountServiceProvider: String,
   private val origin: String,
   private val activity: AppCompatActivity,
   private val titleError: String,
   private val messageError: String,
   private val alert: ReminderAlert): Function0<Unit> {
   override operator fun invoke() {
      receiver.mAnalytics.setEvent(
         "pay_service_or_tae",
         bundleOf(
            "claro_id" to claroId,
            "msisdn" to msisdn.transferEncrypt(),
            "action" to "Click No volver a mostrar",
            "service" to microAppId,
            "service_reference" to accountServiceProvider,
            "id_message" to if (origin == TelmexPaymentOrigin.PaymentReminder.name)
               "Recordatorio fecha pago cercana" else "Recibo vencido"
         )
      )
      activity.showLoaderModal()
      SDKClaroApiDelegate.setNotShowReminderAlert(
         claroId, msisdn, accountServiceProvider, false, false,
         ShowReminderAlertNotShowCallback(activity, titleError, messageError, alert)
      )
   }
}
