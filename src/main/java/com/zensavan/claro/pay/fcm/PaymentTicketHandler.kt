/*
 * Handles a payment push once its date is known. It may show the push dialog, then registers the
 * push's title, message and amount on the receiver as terms-and-conditions content and broadcasts
 * UPDATE_TNC. The shared subject reference must hold a subject before invoke runs.
 */
package com.zensavan.claro.pay.fcm

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zensavan.claro.pay.R
import com.zensavan.claro.pay.servicespay.ui.ConfirmDataCommerceFragment
import com.obderia.sdk.utils.ui.PushDialogFragment
import kotlin.jvm.internal.Ref

internal class PaymentTicketHandler(
    private val activity: AppCompatActivity,
    private val isNullAmountData: Boolean,
    private val data: List<String>,
    private val subject: Ref.ObjectRef<NotificationUtils.Subject>,
    private val receiver: UserReceiver,
    private val intent: Intent,
    private val title: String,
    private val message: String,
    private val amount: String,
    private val context: Context
) : (String) -> Unit {

    override fun invoke(date: String) {
        val fragment: Fragment? =
            activity.supportFragmentManager.findFragmentById(R.id.fragmentHost)
        // The dialog appears only when amount data is present and the fragment host is not showing
        // ConfirmDataCommerceFragment. An empty host gives a null fragment, which counts as not
        // that screen.
        if (!isNullAmountData && fragment !is ConfirmDataCommerceFragment) {
            PushDialogFragment.show(
                activity = activity,
                data = data,
                requestCode = 500,
                action = "com.zensavan.claro.pay.FCMService.PUSH_BACK_TO_HOME",
                subject = subject.element!!.values[0],
                amount = receiver.amountMain,
                date = date,
                bundle = intent.extras
            )
        }
        receiver.setTncUseCase(
            title = title,
            body = message,
            ctaLabel = amount,
            listener = UserReceiverOnReceiveTnc(
                receiver,
                activity
            )
        )

        // Sent after setTncUseCase has been given this push's title, body and amount label.
        context.sendBroadcast(Intent("com.zensavan.claro.pay.UPDATE_TNC"))
    }
}
